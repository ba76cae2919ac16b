/*
 * Binds multipane_menu, a RelativeLayout root that contains a CardView and a ListView. The inflate
 * overloads create the tree and call bind. bind finds the card, then the list, by id and casts
 * each to its widget type. It throws NullPointerException naming the first one absent, so any
 * returned binding has both fields set.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class MultipaneMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ListView menuList;

  private MultipaneMenuBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ListView menuList) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipaneMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipaneMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.multipane_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipaneMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // CardView is the androidx class; the card is looked up before the list, which decides what
      // the message names if both are absent.
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ListView menuList = (ListView) rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new MultipaneMenuBinding((RelativeLayout) rootView, cardView, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
