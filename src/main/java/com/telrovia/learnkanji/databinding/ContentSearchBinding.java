/*
 * Holds typed references to the views of the content_search layout, whose root is a
 * NestedScrollView containing a card, a container, a RecyclerView and two text views. inflate
 * inflates the layout and passes the root to bind, which finds each view by id and throws a
 * NullPointerException naming the first id it cannot find. The root itself also fills the
 * containerScrollview field, so that field and getRoot return the same object.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentSearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout container;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up, so it has no
   * null check of its own.
   */
  @NonNull
  public final NestedScrollView containerScrollview;

  @NonNull
  public final TextView loadMoreTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searcTxt;

  private ContentSearchBinding(@NonNull NestedScrollView rootView, @NonNull CardView card,
      @NonNull RelativeLayout container, @NonNull NestedScrollView containerScrollview,
      @NonNull TextView loadMoreTxt, @NonNull RecyclerView recyclerView,
      @NonNull TextView searcTxt) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.containerScrollview = containerScrollview;
    this.loadMoreTxt = loadMoreTxt;
    this.recyclerView = recyclerView;
    this.searcTxt = searcTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the root is attached later through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any other type throws
      // ClassCastException here, before loadMoreTxt is looked up.
      NestedScrollView containerScrollview = (NestedScrollView) rootView;

      id = R.id.loadMoreTxt;
      TextView loadMoreTxt = rootView.findViewById(id);
      if (loadMoreTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searcTxt;
      TextView searcTxt = rootView.findViewById(id);
      if (searcTxt == null) {
        break missingId;
      }

      return new ContentSearchBinding((NestedScrollView) rootView, card, container,
          containerScrollview, loadMoreTxt, recyclerView, searcTxt);
    }
    // Reached only after a break, when id holds the id of the first failed lookup; for example, if
    // the RecyclerView is absent, the message names R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
