/*
 * Binds menu_list_item, a RelativeLayout root with a title text, a divider and an icon. inflate
 * builds the tree and passes it to bind. bind looks up the three children by id in field order and
 * returns a binding only if all are present; otherwise it throws NullPointerException with the
 * resource name of the first one absent.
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

public final class MenuListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menuItemTitle;

  /**
   * Typed as plain View, so the divider may be any widget type; bind applies no cast to it.
   */
  @NonNull
  public final View menuListDivider;

  @NonNull
  public final ImageView menuListIcon;

  private MenuListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView menuItemTitle,
      @NonNull View menuListDivider, @NonNull ImageView menuListIcon) {
    this.rootView = rootView;
    this.menuItemTitle = menuItemTitle;
    this.menuListDivider = menuListDivider;
    this.menuListIcon = menuListIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_list_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The title is checked first, then the divider, then the icon; with several absent, the
      // earliest in this order is the one reported.
      id = R.id.menuItemTitle;
      TextView menuItemTitle = (TextView) rootView.findViewById(id);
      if (menuItemTitle == null) {
        break missingId;
      }

      id = R.id.menu_list_divider;
      // No cast here, matching the View field type, so only a missing divider can fail this step.
      View menuListDivider = rootView.findViewById(id);
      if (menuListDivider == null) {
        break missingId;
      }

      id = R.id.menu_list_icon;
      ImageView menuListIcon = (ImageView) rootView.findViewById(id);
      if (menuListIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, after every child lookup has succeeded.
      return new MenuListItemBinding((RelativeLayout) rootView, menuItemTitle, menuListDivider, menuListIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
