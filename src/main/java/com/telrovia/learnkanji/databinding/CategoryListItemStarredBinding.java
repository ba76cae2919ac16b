/*
 * Gives typed access to the views of the category_list_item_starred layout, whose root is a
 * RelativeLayout. It holds the same set of views as CategoryListItemBinding plus a RelativeLayout
 * with id large. Both inflate overloads hand the inflated root to bind, which checks each id in a
 * fixed order and binds the item_default view through VoclistItemDefaultBinding. bind throws a
 * NullPointerException naming the first id it cannot find.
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

public final class CategoryListItemStarredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View animObj;

  /**
   * Always the root view itself, so catItemWrap and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout catItemWrap;

  @NonNull
  public final LinearLayout compactLayout;

  @NonNull
  public final VoclistItemDefaultBinding itemDefault;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemText;

  /**
   * Found by id lookup, unlike catItemWrap, so bind fails if no view with id large exists in the
   * tree.
   */
  @NonNull
  public final RelativeLayout large;

  @NonNull
  public final ImageView voclistStar;

  private CategoryListItemStarredBinding(@NonNull RelativeLayout rootView, @NonNull View animObj,
      @NonNull RelativeLayout catItemWrap, @NonNull LinearLayout compactLayout,
      @NonNull VoclistItemDefaultBinding itemDefault, @NonNull TextView itemInfo,
      @NonNull TextView itemText, @NonNull RelativeLayout large, @NonNull ImageView voclistStar) {
    this.rootView = rootView;
    this.animObj = animObj;
    this.catItemWrap = catItemWrap;
    this.compactLayout = compactLayout;
    this.itemDefault = itemDefault;
    this.itemInfo = itemInfo;
    this.itemText = itemText;
    this.large = large;
    this.voclistStar = voclistStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemStarredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemStarredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The code below handles attachment; when attachToParent is true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.category_list_item_starred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemStarredBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found; for
    // example, a layout without voclistStar yields a message ending in id/voclistStar.
    missingId: {
      id = R.id.animObj;
      View animObj = rootView.findViewById(id);
      if (animObj == null) {
        break missingId;
      }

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
      // Runs before itemInfo, itemText, large and voclistStar are checked, so any exception from
      // the nested bind propagates ahead of those lookups.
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

      id = R.id.large;
      // Assigning the findViewById result to a RelativeLayout variable casts it, so a view with
      // this id of another type throws ClassCastException instead of breaking.
      RelativeLayout large = rootView.findViewById(id);
      if (large == null) {
        break missingId;
      }

      id = R.id.voclistStar;
      ImageView voclistStar = rootView.findViewById(id);
      if (voclistStar == null) {
        break missingId;
      }

      return new CategoryListItemStarredBinding((RelativeLayout) rootView, animObj, catItemWrap,
          compactLayout, binditemDefault, itemInfo, itemText, large, voclistStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
