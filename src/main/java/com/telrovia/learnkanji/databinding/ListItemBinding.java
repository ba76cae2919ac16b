/*
 * Binds the list_item layout, a RelativeLayout root holding an arrow image and a title text, to
 * two typed fields. inflate builds the view tree and hands it to bind. bind finds each child by id
 * and stops at the first one it cannot find with a NullPointerException that names it, or
 * otherwise builds the binding around the root.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemArrow;

  @NonNull
  public final TextView textTitle;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView listItemArrow,
      @NonNull TextView textTitle) {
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
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back and reaches bind.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    // A null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The arrow is checked before the title, so if both are absent the message names
    // list_item_arrow.
    missingId: {
      id = R.id.list_item_arrow;
      ImageView listItemArrow = (ImageView) rootView.findViewById(id);
      if (listItemArrow == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type throws
      // ClassCastException here rather than the missing-view exception.
      return new ListItemBinding((RelativeLayout) rootView, listItemArrow, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
