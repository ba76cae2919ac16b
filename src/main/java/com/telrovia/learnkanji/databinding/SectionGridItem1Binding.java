/*
 * Holds typed references to the views of the section_grid_item_1 layout: a CardView, two
 * TextViews, an ImageView and a nested RelativeLayout. inflate builds the layout and hands its
 * root to bind. bind looks up the five children by id in order and either returns a full instance
 * or throws NullPointerException naming the first id that is absent. It shares its ids with
 * SectionGridItemBinding, but each lookup searches only the tree it is given.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class SectionGridItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final RelativeLayout iconBg;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after all five lookups succeed, so every field is non-null.
   */
  private SectionGridItem1Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView desc, @NonNull ImageView gridImage, @NonNull RelativeLayout iconBg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.gridImage = gridImage;
    this.iconBg = iconBg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionGridItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent: the root's layout_* attributes are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionGridItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, even when a parent is supplied
    // for layout params.
    View root = inflater.inflate(R.layout.section_grid_item_1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionGridItem1Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up. If card_view, desc and grid_image are found
    // but iconBg is not, the break leaves id at iconBg and the message names it.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.grid_image;
      ImageView gridImage = rootView.findViewById(id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.iconBg;
      RelativeLayout iconBg = rootView.findViewById(id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new SectionGridItem1Binding((RelativeLayout) rootView, cardView, desc, gridImage,
          iconBg, title);
    }
    // getResourceName yields the id's package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
