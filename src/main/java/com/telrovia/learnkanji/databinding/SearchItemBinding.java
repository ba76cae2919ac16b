/*
 * Holds typed references to the views of the search_item layout: a plain View, an ImageView and
 * three TextViews. inflate builds the layout and passes its root to bind, which looks up each
 * child by id. bind either returns an instance with all five set or throws NullPointerException
 * naming the first id it could not find.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View animObj;

  @NonNull
  public final ImageView listStarIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transcribe;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private SearchItemBinding(@NonNull RelativeLayout rootView, @NonNull View animObj,
      @NonNull ImageView listStarIcon, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView transcribe) {
    this.rootView = rootView;
    this.animObj = animObj;
    this.listStarIcon = listStarIcon;
    this.text = text;
    this.title = title;
    this.transcribe = transcribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; after a break it names the first view not found. With
    // animObj and listStarIcon present but text absent, the message names text.
    missingId: {
      id = R.id.animObj;
      View animObj = rootView.findViewById(id);
      if (animObj == null) {
        break missingId;
      }

      id = R.id.listStarIcon;
      ImageView listStarIcon = rootView.findViewById(id);
      if (listStarIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transcribe;
      TextView transcribe = rootView.findViewById(id);
      if (transcribe == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new SearchItemBinding((RelativeLayout) rootView, animObj, listStarIcon, text, title,
          transcribe);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
