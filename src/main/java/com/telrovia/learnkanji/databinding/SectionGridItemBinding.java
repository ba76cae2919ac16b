/*
 * Holds typed references to the views of the section_grid_item layout. Its children have the same
 * ids and types as in SectionGridItem1Binding, plus one more TextView, grid_text_level. inflate
 * creates the layout and passes the root to bind. bind searches for the six children by id and
 * stops at the first that is absent, throwing NullPointerException with that id's name. Otherwise
 * it returns an instance in which every field is set.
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

public final class SectionGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView gridImage;

  /**
   * The one field this layout adds over section_grid_item_1; a tree without a grid_text_level view
   * cannot be bound here.
   */
  @NonNull
  public final TextView gridTextLevel;

  @NonNull
  public final RelativeLayout iconBg;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind, after all six lookups succeed.
   */
  private SectionGridItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView desc, @NonNull ImageView gridImage, @NonNull TextView gridTextLevel,
      @NonNull RelativeLayout iconBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.gridImage = gridImage;
    this.gridTextLevel = gridTextLevel;
    this.iconBg = iconBg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes go unresolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.section_grid_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break reports the right view. If every view up
    // to grid_image is found but grid_text_level is missing, the exception names grid_text_level
    // and iconBg and title are never searched.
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

      id = R.id.grid_text_level;
      TextView gridTextLevel = rootView.findViewById(id);
      if (gridTextLevel == null) {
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

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SectionGridItemBinding((RelativeLayout) rootView, cardView, desc, gridImage,
          gridTextLevel, iconBg, title);
    }
    // Turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
