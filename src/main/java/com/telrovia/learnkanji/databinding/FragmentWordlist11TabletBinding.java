/*
 * Binds fragment_wordlist_11_tablet with the same shape as the non-tablet word list binding in
 * this package: a NestedScrollView root, a RelativeLayout listWrap and a RecyclerView
 * myRecyclerView. Callers obtain it through inflate or bind. bind succeeds only when both children
 * exist under the root.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class FragmentWordlist11TabletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout listWrap;

  @NonNull
  public final RecyclerView myRecyclerView;

  private FragmentWordlist11TabletBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout listWrap, @NonNull RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.listWrap = listWrap;
    this.myRecyclerView = myRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordlist11TabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordlist11TabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own NestedScrollView, which bind
    // casts. The optional attach to parent is done afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wordlist_11_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordlist11TabletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: a root missing listWrap sets id to R.id.listWrap and never
    // searches for my_recycler_view.
    missingId: {
      RelativeLayout listWrap = rootView.findViewById(R.id.listWrap);
      if (listWrap == null) {
        id = R.id.listWrap;
        break missingId;
      }
      RecyclerView myRecyclerView = rootView.findViewById(R.id.my_recycler_view);
      if (myRecyclerView == null) {
        id = R.id.my_recycler_view;
        break missingId;
      }
      return new FragmentWordlist11TabletBinding((NestedScrollView) rootView, listWrap,
          myRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
