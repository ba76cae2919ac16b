/*
 * Builds or wraps the content_level_list_tablet layout with the same root type, field names and
 * child IDs as ContentLevelListBinding, so code can treat the two bindings the same way. inflate
 * always finishes in bind, which looks up loading_text and then my_recycler_view below the
 * NestedScrollView root. A missing child stops bind with a NullPointerException naming it, and a
 * root of another type fails the cast.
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

public final class ContentLevelListTabletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView myRecyclerView;

  private ContentLevelListTabletBinding(@NonNull NestedScrollView rootView,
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
  public static ContentLevelListTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLevelListTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attaching is manual, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.content_level_list_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLevelListTabletBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both absent, the message names
      // loading_text.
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

      return new ContentLevelListTabletBinding((NestedScrollView) rootView, loadingText,
          myRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
