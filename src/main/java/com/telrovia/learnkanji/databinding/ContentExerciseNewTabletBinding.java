/*
 * Holds the view tree of the content_exercise_new_tablet layout under a NestedScrollView root and
 * exposes 18 child views as final fields. inflate builds the tree and passes it to bind, which
 * searches it by id for each child in a fixed order and only then calls the private constructor,
 * so an instance exists only when all 18 were found. Its field names and ids match those of
 * ContentExerciseNewBinding, except that it has no box or result_icons views and types its four
 * buttons as plain Button rather than MaterialButton.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.CustomViewPager;

public final class ContentExerciseNewTabletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnBox;

  @NonNull
  public final LinearLayout btnBoxWrapper;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final LinearLayout btnResultBox;

  @NonNull
  public final LinearLayout exBtnNext;

  @NonNull
  public final TextView exBtnNextTxt;

  /**
   * Declared as Button; a MaterialButton in the layout still binds here because it is a Button
   * subclass, but MaterialButton-only methods then need a cast.
   */
  @NonNull
  public final Button exBtnRestart;

  @NonNull
  public final Button exBtnResult;

  @NonNull
  public final CardView exCard;

  @NonNull
  public final Button exCheck;

  @NonNull
  public final LinearLayout exField;

  @NonNull
  public final Button exNext;

  @NonNull
  public final LinearLayout exResultBox;

  @NonNull
  public final TextView exResultMark;

  @NonNull
  public final TextView exResultTxt;

  @NonNull
  public final LinearLayout exTestWrapper;

  @NonNull
  public final TextView testInfoBox;

  /**
   * The layout must declare CustomViewPager or a subclass at testPager; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager testPager;

  private ContentExerciseNewTabletBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnBox, @NonNull LinearLayout btnBoxWrapper,
      @NonNull RelativeLayout btnContainer, @NonNull LinearLayout btnResultBox,
      @NonNull LinearLayout exBtnNext, @NonNull TextView exBtnNextTxt,
      @NonNull Button exBtnRestart, @NonNull Button exBtnResult, @NonNull CardView exCard,
      @NonNull Button exCheck, @NonNull LinearLayout exField, @NonNull Button exNext,
      @NonNull LinearLayout exResultBox, @NonNull TextView exResultMark,
      @NonNull TextView exResultTxt, @NonNull LinearLayout exTestWrapper,
      @NonNull TextView testInfoBox, @NonNull CustomViewPager testPager) {
    this.rootView = rootView;
    this.btnBox = btnBox;
    this.btnBoxWrapper = btnBoxWrapper;
    this.btnContainer = btnContainer;
    this.btnResultBox = btnResultBox;
    this.exBtnNext = exBtnNext;
    this.exBtnNextTxt = exBtnNextTxt;
    this.exBtnRestart = exBtnRestart;
    this.exBtnResult = exBtnResult;
    this.exCard = exCard;
    this.exCheck = exCheck;
    this.exField = exField;
    this.exNext = exNext;
    this.exResultBox = exResultBox;
    this.exResultMark = exResultMark;
    this.exResultTxt = exResultTxt;
    this.exTestWrapper = exTestWrapper;
    this.testInfoBox = testInfoBox;
    this.testPager = testPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExerciseNewTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExerciseNewTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attachment is done
    // by addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.content_exercise_new_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExerciseNewTabletBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id naming
    // the first view in this order that was not found; views after it are not checked.
    missingId: {
      id = R.id.btnBox;
      LinearLayout btnBox = rootView.findViewById(id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.btnBoxWrapper;
      LinearLayout btnBoxWrapper = rootView.findViewById(id);
      if (btnBoxWrapper == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      RelativeLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnResultBox;
      LinearLayout btnResultBox = rootView.findViewById(id);
      if (btnResultBox == null) {
        break missingId;
      }

      id = R.id.exBtnNext;
      LinearLayout exBtnNext = rootView.findViewById(id);
      if (exBtnNext == null) {
        break missingId;
      }

      id = R.id.exBtnNextTxt;
      TextView exBtnNextTxt = rootView.findViewById(id);
      if (exBtnNextTxt == null) {
        break missingId;
      }

      id = R.id.exBtnRestart;
      Button exBtnRestart = rootView.findViewById(id);
      if (exBtnRestart == null) {
        break missingId;
      }

      id = R.id.exBtnResult;
      Button exBtnResult = rootView.findViewById(id);
      if (exBtnResult == null) {
        break missingId;
      }

      id = R.id.exCard;
      CardView exCard = rootView.findViewById(id);
      if (exCard == null) {
        break missingId;
      }

      id = R.id.exCheck;
      Button exCheck = rootView.findViewById(id);
      if (exCheck == null) {
        break missingId;
      }

      id = R.id.exField;
      LinearLayout exField = rootView.findViewById(id);
      if (exField == null) {
        break missingId;
      }

      id = R.id.exNext;
      Button exNext = rootView.findViewById(id);
      if (exNext == null) {
        break missingId;
      }

      id = R.id.exResultBox;
      LinearLayout exResultBox = rootView.findViewById(id);
      if (exResultBox == null) {
        break missingId;
      }

      id = R.id.exResultMark;
      TextView exResultMark = rootView.findViewById(id);
      if (exResultMark == null) {
        break missingId;
      }

      id = R.id.exResultTxt;
      TextView exResultTxt = rootView.findViewById(id);
      if (exResultTxt == null) {
        break missingId;
      }

      id = R.id.exTestWrapper;
      LinearLayout exTestWrapper = rootView.findViewById(id);
      if (exTestWrapper == null) {
        break missingId;
      }

      id = R.id.testInfoBox;
      TextView testInfoBox = rootView.findViewById(id);
      if (testInfoBox == null) {
        break missingId;
      }

      id = R.id.testPager;
      CustomViewPager testPager = rootView.findViewById(id);
      if (testPager == null) {
        break missingId;
      }

      // Reached only after all 18 lookups returned views; the root is cast to NestedScrollView
      // last, so a wrong root type surfaces only after every child was found.
      return new ContentExerciseNewTabletBinding((NestedScrollView) rootView, btnBox, btnBoxWrapper,
          btnContainer, btnResultBox, exBtnNext, exBtnNextTxt, exBtnRestart, exBtnResult, exCard,
          exCheck, exField, exNext, exResultBox, exResultMark, exResultTxt, exTestWrapper,
          testInfoBox, testPager);
    }
    // Builds the message from the resource name in package:type/entry form, for example ending in
    // id/testPager when that view is missing, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
