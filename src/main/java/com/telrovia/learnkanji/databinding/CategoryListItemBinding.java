/*
 * Gives typed access to the views of the category_list_item layout, whose root is a
 * RelativeLayout, including a nested VoclistItemDefaultBinding for the child view with id
 * item_default. The inflate overloads inflate the layout and call bind. bind checks the child ids
 * in a fixed order and binds the nested layout as soon as its root is found. It throws a
 * NullPointerException naming the first missing id.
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

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View animObj;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout catItemWrap;

  @NonNull
  public final LinearLayout compactLayout;

  /**
   * Binding for the child view with id item_default, built by VoclistItemDefaultBinding.bind.
   */
  @NonNull
  public final VoclistItemDefaultBinding itemDefault;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView voclistStar;

  private CategoryListItemBinding(@NonNull RelativeLayout rootView, @NonNull View animObj,
      @NonNull RelativeLayout catItemWrap, @NonNull LinearLayout compactLayout,
      @NonNull VoclistItemDefaultBinding itemDefault, @NonNull TextView itemInfo,
      @NonNull TextView itemText, @NonNull ImageView voclistStar) {
    this.rootView = rootView;
    this.animObj = animObj;
    this.catItemWrap = catItemWrap;
    this.compactLayout = compactLayout;
    this.itemDefault = itemDefault;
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
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true, parent has to be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animObj;
      View animObj = rootView.findViewById(id);
      if (animObj == null) {
        break missingId;
      }

      // There is no lookup and no id update here because the root itself is the wrapper, so a
      // wrong root type surfaces as ClassCastException rather than the missing-view message.
      RelativeLayout catItemWrap = (RelativeLayout) rootView;

      id = R.id.compactLayout;
      LinearLayout compactLayout = rootView.findViewById(id);
      if (compactLayout == null) {
        break missingId;
      }

      id = R.id.item_default;
      View itemDefault = rootView.findViewById(id);
      if (itemDefault == null) {
        break missingId;
      }
      // The nested bind runs before itemInfo, itemText and voclistStar are checked, so anything it
      // throws propagates before those ids are looked up.
      VoclistItemDefaultBinding binditemDefault = VoclistItemDefaultBinding.bind(itemDefault);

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

      return new CategoryListItemBinding((RelativeLayout) rootView, animObj, catItemWrap,
          compactLayout, binditemDefault, itemInfo, itemText, voclistStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
