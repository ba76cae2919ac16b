/*
 * Binds nav_dialog, a RelativeLayout root with four LinearLayout entries. Both inflate overloads
 * hand the inflated root to bind. bind looks up navItem1 through navItem4 in numeric order, and
 * stops at the first one it cannot find with a NullPointerException that names it. When all four
 * are found, they and the root go into the private constructor, and the fields never change after
 * that.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class NavDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout navItem1;

  @NonNull
  public final LinearLayout navItem2;

  @NonNull
  public final LinearLayout navItem3;

  @NonNull
  public final LinearLayout navItem4;

  private NavDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout navItem1,
      @NonNull LinearLayout navItem2, @NonNull LinearLayout navItem3,
      @NonNull LinearLayout navItem4) {
    this.rootView = rootView;
    this.navItem1 = navItem1;
    this.navItem2 = navItem2;
    this.navItem3 = navItem3;
    this.navItem4 = navItem4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given parent-specific layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_dialog, parent, false);
    // Attaching here instead of in inflate keeps the layout root as the value bind gets; a null
    // parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from item 1 to item 4, so if items 2 and 4 are both absent, the message names
      // navItem2.
      id = R.id.navItem1;
      LinearLayout navItem1 = (LinearLayout) rootView.findViewById(id);
      if (navItem1 == null) {
        break missingId;
      }

      id = R.id.navItem2;
      LinearLayout navItem2 = (LinearLayout) rootView.findViewById(id);
      if (navItem2 == null) {
        break missingId;
      }

      id = R.id.navItem3;
      LinearLayout navItem3 = (LinearLayout) rootView.findViewById(id);
      if (navItem3 == null) {
        break missingId;
      }

      id = R.id.navItem4;
      LinearLayout navItem4 = (LinearLayout) rootView.findViewById(id);
      if (navItem4 == null) {
        break missingId;
      }

      // The root is cast only once all four items exist, so a wrongly typed root surfaces as
      // ClassCastException after the id checks.
      return new NavDialogBinding((RelativeLayout) rootView, navItem1, navItem2, navItem3,
          navItem4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
