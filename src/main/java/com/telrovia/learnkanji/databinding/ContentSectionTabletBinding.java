/*
 * Holds typed references to five views of the content_section_tablet layout: three text views, a
 * RecyclerView and a CardView under a NestedScrollView root. inflate inflates the layout and
 * passes the root to bind; bind looks up each id in turn, builds the binding only if all five are
 * found, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentSectionTabletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView kanaInfo;

  @NonNull
  public final TextView levelListLink;

  @NonNull
  public final TextView levelTestLink;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView sectionCard;

  /**
   * Private; instances come only from bind, after its null checks.
   */
  private ContentSectionTabletBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView kanaInfo, @NonNull TextView levelListLink, @NonNull TextView levelTestLink,
      @NonNull RecyclerView recyclerView, @NonNull CardView sectionCard) {
    this.rootView = rootView;
    this.kanaInfo = kanaInfo;
    this.levelListLink = levelListLink;
    this.levelTestLink = levelTestLink;
    this.recyclerView = recyclerView;
    this.sectionCard = sectionCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSectionTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSectionTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below via addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_section_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSectionTabletBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so later lookups are skipped
    // and only the first absent view is reported.
    missingId: {
      id = R.id.kanaInfo;
      TextView kanaInfo = rootView.findViewById(id);
      if (kanaInfo == null) {
        break missingId;
      }

      id = R.id.levelListLink;
      TextView levelListLink = rootView.findViewById(id);
      if (levelListLink == null) {
        break missingId;
      }

      id = R.id.levelTestLink;
      TextView levelTestLink = rootView.findViewById(id);
      if (levelTestLink == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sectionCard;
      CardView sectionCard = rootView.findViewById(id);
      if (sectionCard == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the tree's root is not a NestedScrollView.
      return new ContentSectionTabletBinding((NestedScrollView) rootView, kanaInfo, levelListLink,
          levelTestLink, recyclerView, sectionCard);
    }
    // Reached only through a break; getResourceName turns the failed id, for example
    // R.id.sectionCard, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
