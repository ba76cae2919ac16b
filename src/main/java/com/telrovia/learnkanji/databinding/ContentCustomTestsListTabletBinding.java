/*
 * Binds the content_custom_tests_list_tablet layout, a NestedScrollView holding one RecyclerView
 * under the same ex_recycler_list ID as the non-tablet tests list. The inflate overloads pass the
 * inflated root to bind, which throws a NullPointerException naming the ID if the list is absent.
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
 * Final fields are set once by the private constructor, so bind is the only way to get an
 * instance.
 */
public final class ContentCustomTestsListTabletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView exRecyclerList;

  private ContentCustomTestsListTabletBinding(@NonNull NestedScrollView rootView,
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
  public static ContentCustomTestsListTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomTestsListTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so that attachToParent alone controls it; true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.content_custom_tests_list_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomTestsListTabletBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so when the block is left by break it still names
    // ex_recycler_list.
    missingId: {
      id = R.id.ex_recycler_list;
      RecyclerView exRecyclerList = rootView.findViewById(id);
      if (exRecyclerList == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise the cast throws ClassCastException.
      return new ContentCustomTestsListTabletBinding((NestedScrollView) rootView, exRecyclerList);
    }
    // Reached only when the list was missing; the exception message carries the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
