/*
 * Binds the kanji_grid_item layout, whose LinearLayout root holds an animated view, an info label,
 * a star icon and a text label inside a RelativeLayout wrapper. inflate produces the tree and
 * passes the root to bind. bind finds five children by id and reuses the root itself as
 * customListItemWrap, checking each in a fixed order. Construction happens only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class KanjiGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View animObj;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout customListItemWrap;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView listStarIcon;

  @NonNull
  public final TextView text;

  /**
   * Found by id from the root, like the text view, with no assumption made here about which view
   * contains the other.
   */
  @NonNull
  public final RelativeLayout textWrap;

  private KanjiGridItemBinding(@NonNull LinearLayout rootView, @NonNull View animObj,
      @NonNull LinearLayout customListItemWrap, @NonNull TextView info,
      @NonNull ImageView listStarIcon, @NonNull TextView text, @NonNull RelativeLayout textWrap) {
    this.rootView = rootView;
    this.animObj = animObj;
    this.customListItemWrap = customListItemWrap;
    this.info = info;
    this.listStarIcon = listStarIcon;
    this.text = text;
    this.textWrap = textWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KanjiGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KanjiGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.kanji_grid_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KanjiGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.animObj;
      View animObj = rootView.findViewById(id);
      if (animObj == null) {
        break missingId;
      }

      // The root is used directly. If it is not a LinearLayout, ClassCastException is thrown here,
      // after animObj but before the remaining four lookups.
      LinearLayout customListItemWrap = (LinearLayout) rootView;

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.listStarIcon;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // instead of ending the lookup.
      ImageView listStarIcon = rootView.findViewById(id);
      if (listStarIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textWrap;
      RelativeLayout textWrap = rootView.findViewById(id);
      if (textWrap == null) {
        break missingId;
      }

      return new KanjiGridItemBinding((LinearLayout) rootView, animObj, customListItemWrap, info,
          listStarIcon, text, textWrap);
    }
    // id still holds the value whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
