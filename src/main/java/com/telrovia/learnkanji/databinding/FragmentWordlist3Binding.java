/*
 * Binds the fragment_wordlist_3 layout: a RelativeLayout root carrying an AdView and the ListView
 * exLinksList. The static inflate methods create the tree and pass it to bind. bind resolves both
 * children by ID and fails fast with a NullPointerException naming the first one absent.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.telrovia.learnkanji.R;

/**
 * Fields are final and set once, so a binding describes one tree for its whole life, and a
 * re-inflated layout needs a new binding.
 */
public final class FragmentWordlist3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ListView exLinksList;

  private FragmentWordlist3Binding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ListView exLinksList) {
    this.rootView = rootView;
    this.adView = adView;
    this.exLinksList = exLinksList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordlist3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordlist3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wordlist_3, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordlist3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.exLinksList;
      ListView exLinksList = rootView.findViewById(id);
      if (exLinksList == null) {
        break missingId;
      }

      return new FragmentWordlist3Binding((RelativeLayout) rootView, adView, exLinksList);
    }
    // For example, when only the list is missing, the name ends in id/exLinksList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
