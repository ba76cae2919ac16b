/*
 * Builds or wraps the content_level_test1_table layout, which uses the same ex_recycler_list ID
 * and NestedScrollView root as ContentLevelTest1Binding. Callers reach the list through the same
 * field name in either binding. bind finds that one child under the root, throws
 * NullPointerException naming it if absent, and otherwise casts the root and wraps both views.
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

public final class ContentLevelTest1TableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView exRecyclerList;

  private ContentLevelTest1TableBinding(@NonNull NestedScrollView rootView,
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
  public static ContentLevelTest1TableBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLevelTest1TableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.content_level_test1_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLevelTest1TableBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup is scoped to this root, so sharing the ID with another layout cannot return a
      // view from elsewhere.
      id = R.id.ex_recycler_list;
      RecyclerView exRecyclerList = rootView.findViewById(id);
      if (exRecyclerList == null) {
        break missingId;
      }

      return new ContentLevelTest1TableBinding((NestedScrollView) rootView, exRecyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
