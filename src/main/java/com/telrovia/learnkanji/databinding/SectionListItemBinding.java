/*
 * Holds typed references to the arrow ImageView and title TextView of the section_list_item
 * layout. inflate builds the layout and passes its root to bind. bind looks up both children by id
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class SectionListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemArrow;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; only bind constructs, and only once both lookups have returned views.
   */
  private SectionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listItemArrow, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.listItemArrow = listItemArrow;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout_* attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this returns the layout root for bind, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.section_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order list_item_arrow, then textTitle. If the arrow is missing, the error
    // names list_item_arrow and textTitle is not checked.
    missingId: {
      id = R.id.list_item_arrow;
      ImageView listItemArrow = rootView.findViewById(id);
      if (listItemArrow == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new SectionListItemBinding((RelativeLayout) rootView, listItemArrow, textTitle);
    }
    // getResourceName yields the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
