/*
 * Builds or wraps the content_level_test1 layout and keeps its single list as a final field beside
 * the NestedScrollView root. Both inflate overloads end in bind, which succeeds only when
 * ex_recycler_list is found under the root and the root is a NestedScrollView. Otherwise bind
 * throws NullPointerException for the missing view or ClassCastException for the wrong root type.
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

public final class ContentLevelTest1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView exRecyclerList;

  private ContentLevelTest1Binding(@NonNull NestedScrollView rootView,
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
  public static ContentLevelTest1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLevelTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_level_test1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLevelTest1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With one required child, the missing-view message can only ever name ex_recycler_list.
      id = R.id.ex_recycler_list;
      RecyclerView exRecyclerList = rootView.findViewById(id);
      if (exRecyclerList == null) {
        break missingId;
      }

      return new ContentLevelTest1Binding((NestedScrollView) rootView, exRecyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
