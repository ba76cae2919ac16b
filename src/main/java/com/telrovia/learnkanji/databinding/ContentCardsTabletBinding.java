/*
 * Gives typed access to the back and next Buttons, the cards ViewPager and an info TextView of the
 * content_cards_tablet layout, whose root is a NestedScrollView. Both inflate overloads build the
 * tree and call bind. bind looks up back_btn, cardsPager, next_btn and testInfoBox in that order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telrovia.learnkanji.R;

public final class ContentCardsTabletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ViewPager cardsPager;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView testInfoBox;

  private ContentCardsTabletBinding(@NonNull NestedScrollView rootView, @NonNull Button backBtn,
      @NonNull ViewPager cardsPager, @NonNull Button nextBtn, @NonNull TextView testInfoBox) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardsPager = cardsPager;
    this.nextBtn = nextBtn;
    this.testInfoBox = testInfoBox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_cards_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root whether or not it was attached, because the inflater was
    // told not to attach.
    return bind(root);
  }

  @NonNull
  public static ContentCardsTabletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Typed as Button, so any Button subclass in the layout, including a MaterialButton, is
      // accepted here.
      id = R.id.back_btn;
      Button backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardsPager;
      ViewPager cardsPager = rootView.findViewById(id);
      if (cardsPager == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.testInfoBox;
      TextView testInfoBox = rootView.findViewById(id);
      if (testInfoBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ContentCardsTabletBinding((NestedScrollView) rootView, backBtn, cardsPager,
          nextBtn, testInfoBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
