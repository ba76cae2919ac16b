/*
 * Binds the eight required views of the user_ex_header layout, under a LinearLayout root, to
 * public final fields. inflate builds the tree and passes its root to bind; bind looks up every
 * view before the private constructor runs, so a binding exists only when the whole set was found
 * and none of its fields is ever null.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class UserExHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exEditListButton;

  @NonNull
  public final LinearLayout exHeaderCircle;

  @NonNull
  public final TextView exHeaderDesc;

  @NonNull
  public final TextView exHeaderProgressNum;

  @NonNull
  public final TextView exHeaderProgressTxt;

  @NonNull
  public final RelativeLayout exListHeader;

  @NonNull
  public final TextView exListHeaderTitle;

  @NonNull
  public final LinearLayout exTopHeader;

  private UserExHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exEditListButton, @NonNull LinearLayout exHeaderCircle,
      @NonNull TextView exHeaderDesc, @NonNull TextView exHeaderProgressNum,
      @NonNull TextView exHeaderProgressTxt, @NonNull RelativeLayout exListHeader,
      @NonNull TextView exListHeaderTitle, @NonNull LinearLayout exTopHeader) {
    this.rootView = rootView;
    this.exEditListButton = exEditListButton;
    this.exHeaderCircle = exHeaderCircle;
    this.exHeaderDesc = exHeaderDesc;
    this.exHeaderProgressNum = exHeaderProgressNum;
    this.exHeaderProgressTxt = exHeaderProgressTxt;
    this.exListHeader = exListHeader;
    this.exListHeaderTitle = exListHeaderTitle;
    this.exTopHeader = exTopHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserExHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout params declared on the XML root are ignored, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserExHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the parent only supplies layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.user_ex_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserExHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Worked case: if exHeaderDesc is absent, the lookups of exEditListButton and exHeaderCircle
    // succeed, id still holds R.id.exHeaderDesc when the break leaves the block, the later five
    // views are never searched, and the message ends with a name of the form
    // package:id/exHeaderDesc.
    missingId: {
      id = R.id.exEditListButton;
      // findViewById searches rootView itself and all its descendants, so a required view may sit
      // at any depth of the layout.
      ImageButton exEditListButton = rootView.findViewById(id);
      if (exEditListButton == null) {
        break missingId;
      }

      id = R.id.exHeaderCircle;
      LinearLayout exHeaderCircle = rootView.findViewById(id);
      if (exHeaderCircle == null) {
        break missingId;
      }

      id = R.id.exHeaderDesc;
      TextView exHeaderDesc = rootView.findViewById(id);
      if (exHeaderDesc == null) {
        break missingId;
      }

      id = R.id.exHeaderProgressNum;
      TextView exHeaderProgressNum = rootView.findViewById(id);
      if (exHeaderProgressNum == null) {
        break missingId;
      }

      id = R.id.exHeaderProgressTxt;
      TextView exHeaderProgressTxt = rootView.findViewById(id);
      if (exHeaderProgressTxt == null) {
        break missingId;
      }

      id = R.id.exListHeader;
      RelativeLayout exListHeader = rootView.findViewById(id);
      if (exListHeader == null) {
        break missingId;
      }

      id = R.id.exListHeaderTitle;
      TextView exListHeaderTitle = rootView.findViewById(id);
      if (exListHeaderTitle == null) {
        break missingId;
      }

      id = R.id.exTopHeader;
      LinearLayout exTopHeader = rootView.findViewById(id);
      if (exTopHeader == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException only
      // after all eight lookups succeed.
      return new UserExHeaderBinding((LinearLayout) rootView, exEditListButton, exHeaderCircle,
          exHeaderDesc, exHeaderProgressNum, exHeaderProgressTxt, exListHeader, exListHeaderTitle,
          exTopHeader);
    }
    // getResourceName turns the numeric ID left in id into its readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
