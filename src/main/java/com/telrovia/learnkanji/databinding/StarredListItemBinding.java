/*
 * Holds typed references to the views of the starred_list_item layout. catItemWrap is the root
 * itself, and the four other views are found by id. bind is the only builder: inflate calls it
 * after creating the layout, or callers call it on an existing tree. Any absent child stops
 * construction with a NullPointerException naming its id.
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

public final class StarredListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any widget type with this id is accepted.
   */
  @NonNull
  public final View animObj;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout catItemWrap;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView voclistStar;

  /**
   * Private; bind calls it once all four by-id lookups have succeeded.
   */
  private StarredListItemBinding(@NonNull RelativeLayout rootView, @NonNull View animObj,
      @NonNull RelativeLayout catItemWrap, @NonNull TextView itemInfo, @NonNull TextView itemText,
      @NonNull ImageView voclistStar) {
    this.rootView = rootView;
    this.animObj = animObj;
    this.catItemWrap = catItemWrap;
    this.itemInfo = itemInfo;
    this.itemText = itemText;
    this.voclistStar = voclistStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarredListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.starred_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarredListItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the view being searched. If animObj and itemInfo are found but itemText
    // is not, the break leaves id at itemText for the message.
    missingId: {
      id = R.id.animObj;
      View animObj = rootView.findViewById(id);
      if (animObj == null) {
        break missingId;
      }

      // Not looked up, so it can never be reported missing. The cast runs after animObj is found,
      // so a non-RelativeLayout root throws ClassCastException at this point.
      RelativeLayout catItemWrap = (RelativeLayout) rootView;

      id = R.id.itemInfo;
      TextView itemInfo = rootView.findViewById(id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.voclistStar;
      ImageView voclistStar = rootView.findViewById(id);
      if (voclistStar == null) {
        break missingId;
      }

      return new StarredListItemBinding((RelativeLayout) rootView, animObj, catItemWrap, itemInfo,
          itemText, voclistStar);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
