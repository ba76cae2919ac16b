/*
 * Gives typed access to the two CheckBoxes of the content_card_bottom layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and call bind. bind looks up
 * showCheckBox, then starCheckBox, and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentCardBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox showCheckBox;

  @NonNull
  public final CheckBox starCheckBox;

  private ContentCardBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox showCheckBox, @NonNull CheckBox starCheckBox) {
    this.rootView = rootView;
    this.showCheckBox = showCheckBox;
    this.starCheckBox = starCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_card_bottom, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCardBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.showCheckBox;
      CheckBox showCheckBox = rootView.findViewById(id);
      if (showCheckBox == null) {
        break missingId;
      }

      id = R.id.starCheckBox;
      CheckBox starCheckBox = rootView.findViewById(id);
      if (starCheckBox == null) {
        break missingId;
      }

      return new ContentCardBottomBinding((RelativeLayout) rootView, showCheckBox, starCheckBox);
    }
    // getResourceName turns the id left over from the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
