/*
 * Wraps the views of the fragment_wordlist_21 layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds the four required child views by ID, casts the root to NestedScrollView and stores
 * everything in final fields. bind can also be called directly on a tree inflated elsewhere.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

/**
 * Instances come only from bind, so every field is non-null once construction finishes.
 */
public final class FragmentWordlist21Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView exRecyclerList;

  @NonNull
  public final CardView revExList;

  @NonNull
  public final RecyclerView revRecyclerList;

  private FragmentWordlist21Binding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull RecyclerView exRecyclerList, @NonNull CardView revExList,
      @NonNull RecyclerView revRecyclerList) {
    this.rootView = rootView;
    this.divider = divider;
    this.exRecyclerList = exRecyclerList;
    this.revExList = revExList;
    this.revRecyclerList = revRecyclerList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordlist21Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordlist21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for that parent
    // without attaching; addView then attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_wordlist_21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordlist21Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break reports the first view that findViewById
    // could not find, in the order divider, ex_recycler_list, revExList, rev_recycler_list.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ex_recycler_list;
      RecyclerView exRecyclerList = rootView.findViewById(id);
      if (exRecyclerList == null) {
        break missingId;
      }

      id = R.id.revExList;
      CardView revExList = rootView.findViewById(id);
      if (revExList == null) {
        break missingId;
      }

      id = R.id.rev_recycler_list;
      RecyclerView revRecyclerList = rootView.findViewById(id);
      if (revRecyclerList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a NestedScrollView.
      return new FragmentWordlist21Binding((NestedScrollView) rootView, divider, exRecyclerList,
          revExList, revRecyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
