/*
 * Binds the main layout, whose root is a DrawerLayout holding a NavigationView and a footer. bind
 * reuses the root itself as drawerLayout. It then finds the footer text, the footer container and
 * the navigation view by id, in that order. The first one not found ends the labeled block and
 * produces NullPointerException with its resource name. Both inflate overloads go through the same
 * bind, so both entry points get the same checks.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.telrovia.learnkanji.R;

public final class MainBinding implements ViewBinding {
  /**
   * rootView and drawerLayout end up as the same object, because bind passes the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final LinearLayout navFooter;

  @NonNull
  public final NavigationView navView;

  private MainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView footerItem1, @NonNull LinearLayout navFooter,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.footerItem1 = footerItem1;
    this.navFooter = navFooter;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind gets the DrawerLayout root instead of the parent.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The drawer is not looked up by id: the root is cast directly, so a root that is not a
      // DrawerLayout fails with ClassCastException before any id is checked. Every break comes
      // after an assignment to id, so the throw below always has a defined id.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.footer_item_1;
      TextView footerItem1 = (TextView) rootView.findViewById(id);
      if (footerItem1 == null) {
        break missingId;
      }

      id = R.id.nav_footer;
      LinearLayout navFooter = (LinearLayout) rootView.findViewById(id);
      if (navFooter == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // NavigationView is the Material Components class; a view under nav_view of another type
      // fails this cast.
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new MainBinding((DrawerLayout) rootView, drawerLayout, footerItem1, navFooter,
          navView);
    }
    // The id of the first view not found is converted to its resource name so the message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
