/*
 * Builds or wraps the content_level_list layout, whose root is a NestedScrollView, and keeps its
 * loading text and list as final fields. The short inflate passes a null parent and false to the
 * full one, which then calls bind. bind finds loading_text and then my_recycler_view under the
 * root and stops at the first one missing with a NullPointerException. If the root is not a
 * NestedScrollView, the cast in bind throws ClassCastException.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentLevelListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView myRecyclerView;

  private ContentLevelListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView loadingText, @NonNull RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.myRecyclerView = myRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and its root has no parent layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; it is attached by hand after inflating, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_level_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLevelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If both IDs are missing, the message names loading_text because it is checked first.
      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      return new ContentLevelListBinding((NestedScrollView) rootView, loadingText, myRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
