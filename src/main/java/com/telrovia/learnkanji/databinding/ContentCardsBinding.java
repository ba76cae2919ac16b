/*
 * Gives typed access to the back and next MaterialButtons, the ViewPager of cards and an info
 * TextView in the content_cards layout, whose root is a NestedScrollView. The inflate overloads
 * build the tree and hand it to bind, which checks the four ids in order and throws a
 * NullPointerException naming the first one missing. ContentCardsTabletBinding reads the same ids
 * but types the buttons as plain Button.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.telrovia.learnkanji.R;

public final class ContentCardsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final ViewPager cardsPager;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TextView testInfoBox;

  private ContentCardsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton backBtn, @NonNull ViewPager cardsPager,
      @NonNull MaterialButton nextBtn, @NonNull TextView testInfoBox) {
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
  public static ContentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.content_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id names (back_btn, next_btn) differ from the field names, and the message
      // below reports the resource name, not the field.
      id = R.id.back_btn;
      // Assigning to MaterialButton casts the found view, so a plain Button with this id throws
      // ClassCastException.
      MaterialButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardsPager;
      ViewPager cardsPager = rootView.findViewById(id);
      if (cardsPager == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.testInfoBox;
      TextView testInfoBox = rootView.findViewById(id);
      if (testInfoBox == null) {
        break missingId;
      }

      return new ContentCardsBinding((NestedScrollView) rootView, backBtn, cardsPager, nextBtn,
          testInfoBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
