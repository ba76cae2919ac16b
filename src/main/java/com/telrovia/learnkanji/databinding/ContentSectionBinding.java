/*
 * Holds typed references to the ten child views of the content_section layout, whose root is a
 * NestedScrollView containing links, two clickable layouts, a card, a RecyclerView and an icon.
 * inflate inflates the layout and calls bind, and bind can also be called on an existing tree.
 * bind checks the ids in a fixed order from kanaInfo to test_icon and constructs the binding only
 * when all of them resolve; otherwise it throws a NullPointerException naming the first missing
 * id. The root must be a NestedScrollView, because bind casts it before calling the constructor.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentSectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView kanaInfo;

  @NonNull
  public final TextView levelListLink;

  @NonNull
  public final TextView levelTestLink;

  @NonNull
  public final LinearLayout openSectionReview;

  @NonNull
  public final LinearLayout openSectionTest;

  @NonNull
  public final CardView sectionCard;

  @NonNull
  public final TextView sectionDesc;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final ImageView testIcon;

  /**
   * Private; only bind calls it, after every reference has been checked for null.
   */
  private ContentSectionBinding(@NonNull NestedScrollView rootView, @NonNull TextView kanaInfo,
      @NonNull TextView levelListLink, @NonNull TextView levelTestLink,
      @NonNull LinearLayout openSectionReview, @NonNull LinearLayout openSectionTest,
      @NonNull CardView sectionCard, @NonNull TextView sectionDesc,
      @NonNull RecyclerView sectionRecyclerView, @NonNull TextView sectionTitle,
      @NonNull ImageView testIcon) {
    this.rootView = rootView;
    this.kanaInfo = kanaInfo;
    this.levelListLink = levelListLink;
    this.levelTestLink = levelTestLink;
    this.openSectionReview = openSectionReview;
    this.openSectionTest = openSectionTest;
    this.sectionCard = sectionCard;
    this.sectionDesc = sectionDesc;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionTitle = sectionTitle;
    this.testIcon = testIcon;
  }

  /**
   * Returns the root that bind received, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ContentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; attachToParent only triggers the addView call, which
   * throws a NullPointerException when parent is null.
   */
  @NonNull
  public static ContentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Each null result breaks out of this block, skipping all later lookups; the ids are checked
    // in field order and only the first absent one is reported.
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

      id = R.id.openSectionReview;
      LinearLayout openSectionReview = rootView.findViewById(id);
      if (openSectionReview == null) {
        break missingId;
      }

      id = R.id.openSectionTest;
      LinearLayout openSectionTest = rootView.findViewById(id);
      if (openSectionTest == null) {
        break missingId;
      }

      id = R.id.sectionCard;
      CardView sectionCard = rootView.findViewById(id);
      if (sectionCard == null) {
        break missingId;
      }

      id = R.id.sectionDesc;
      TextView sectionDesc = rootView.findViewById(id);
      if (sectionDesc == null) {
        break missingId;
      }

      id = R.id.section_recycler_view;
      RecyclerView sectionRecyclerView = rootView.findViewById(id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Last check; when it passes, every earlier lookup has already returned a view.
      id = R.id.test_icon;
      ImageView testIcon = rootView.findViewById(id);
      if (testIcon == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the root of the bound tree has a
      // different type.
      return new ContentSectionBinding((NestedScrollView) rootView, kanaInfo, levelListLink,
          levelTestLink, openSectionReview, openSectionTest, sectionCard, sectionDesc,
          sectionRecyclerView, sectionTitle, testIcon);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
