/*
 * Binds the fragment_wordlist_31 layout, exposing a Google Mobile Ads AdView and a RecyclerView
 * beneath a NestedScrollView root. inflate builds the tree and calls bind. bind looks up adView
 * first, then ex_recycler_list, and builds the holder only once both exist.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.telrovia.learnkanji.R;

public final class FragmentWordlist31Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView exRecyclerList;

  /**
   * Stores references only; binding does not change any view.
   */
  private FragmentWordlist31Binding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull RecyclerView exRecyclerList) {
    this.rootView = rootView;
    this.adView = adView;
    this.exRecyclerList = exRecyclerList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordlist31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordlist31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root itself, which bind
    // expects to be the NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_wordlist_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordlist31Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both views are missing, id still holds R.id.adView when the
    // break happens and the message names adView, not ex_recycler_list.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ex_recycler_list;
      RecyclerView exRecyclerList = rootView.findViewById(id);
      if (exRecyclerList == null) {
        break missingId;
      }

      return new FragmentWordlist31Binding((NestedScrollView) rootView, adView, exRecyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
