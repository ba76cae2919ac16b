/*
 * Binds the content_custom_tests_list layout, a NestedScrollView holding one RecyclerView found by
 * the ex_recycler_list ID. The inflate overloads build the tree and call bind, which throws a
 * NullPointerException naming the ID if the list is missing.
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

/**
 * Immutable holder for the root and the list; instances come only from bind.
 */
public final class ContentCustomTestsListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView exRecyclerList;

  private ContentCustomTestsListBinding(@NonNull NestedScrollView rootView,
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
  public static ContentCustomTestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomTestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params; attaching with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.content_custom_tests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomTestsListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean ex_recycler_list was not found, and id already
    // holds it for the message.
    missingId: {
      id = R.id.ex_recycler_list;
      RecyclerView exRecyclerList = rootView.findViewById(id);
      if (exRecyclerList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ContentCustomTestsListBinding((NestedScrollView) rootView, exRecyclerList);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
