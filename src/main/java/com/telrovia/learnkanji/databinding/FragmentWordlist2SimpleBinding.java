/*
 * Binds the fragment_wordlist_2_simple layout: a NestedScrollView root with one RecyclerView,
 * ex_recycler_list. Inflating and binding are split, so a tree inflated elsewhere can also be
 * wrapped through bind alone.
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

import com.telrovia.learnkanji.R;

public final class FragmentWordlist2SimpleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView exRecyclerList;

  private FragmentWordlist2SimpleBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView exRecyclerList) {
    this.rootView = rootView;
    this.exRecyclerList = exRecyclerList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordlist2SimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no LayoutParams and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordlist2SimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wordlist_2_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordlist2SimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ex_recycler_list;
      // findViewById searches the root and all its descendants, so the list can sit at any depth
      // inside the scroll view.
      RecyclerView exRecyclerList = rootView.findViewById(id);
      if (exRecyclerList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, even though the list was
      // found.
      return new FragmentWordlist2SimpleBinding((NestedScrollView) rootView, exRecyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
