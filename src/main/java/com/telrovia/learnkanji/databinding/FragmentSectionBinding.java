/*
 * Provides typed fields for the fragment_section layout: a NestedScrollView root holding three
 * TextViews (kanaInfo, levelListLink, levelTestLink), a RecyclerView and a CardView. inflate
 * creates the view tree and passes the root to bind, which resolves the five children in a fixed
 * order. The binding is built only when all five are present. A single missing child stops the
 * lookup and raises a NullPointerException carrying that child's resource name.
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

public final class FragmentSectionBinding implements ViewBinding {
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

  private FragmentSectionBinding(@NonNull NestedScrollView rootView, @NonNull TextView kanaInfo,
      @NonNull TextView levelListLink, @NonNull TextView levelTestLink,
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
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView root that bind expects. The
    // attach step that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null wins. If kanaInfo exists but
    // levelListLink does not, id becomes R.id.levelListLink, and levelTestLink, recycler_view and
    // sectionCard are never searched.
    missingId: {
      TextView kanaInfo = rootView.findViewById(R.id.kanaInfo);
      if (kanaInfo == null) {
        id = R.id.kanaInfo;
        break missingId;
      }
      TextView levelListLink = rootView.findViewById(R.id.levelListLink);
      if (levelListLink == null) {
        id = R.id.levelListLink;
        break missingId;
      }
      TextView levelTestLink = rootView.findViewById(R.id.levelTestLink);
      if (levelTestLink == null) {
        id = R.id.levelTestLink;
        break missingId;
      }
      // The field recyclerView is found under the id recycler_view rather than an id matching its
      // name, so this lookup depends on that exact id in the layout.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }
      CardView sectionCard = rootView.findViewById(R.id.sectionCard);
      if (sectionCard == null) {
        id = R.id.sectionCard;
        break missingId;
      }
      return new FragmentSectionBinding((NestedScrollView) rootView, kanaInfo, levelListLink,
          levelTestLink, recyclerView, sectionCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
