/*
 * Holds the view tree of the content_exercise_new layout under a NestedScrollView root: five
 * RelativeLayout boxes, a view pager, result text views, four Material buttons and the layouts
 * that contain them, each as a final field. inflate creates the tree from the layout and passes it
 * to bind. bind searches the tree by id for each of the 24 children in a fixed order and hands
 * them to the private constructor, which stores them unchanged. An instance therefore exists only
 * when all 24 views were found; a view of the wrong type throws ClassCastException at its lookup.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.CustomViewPager;

public final class ContentExerciseNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * One of five RelativeLayouts from the ids box_very_bad, box_bad, box_good, box_very_good and
   * box_great; if any one is missing, bind throws, so every layout variant must keep all five.
   */
  @NonNull
  public final RelativeLayout boxBad;

  @NonNull
  public final RelativeLayout boxGood;

  @NonNull
  public final RelativeLayout boxGreat;

  @NonNull
  public final RelativeLayout boxVeryBad;

  @NonNull
  public final RelativeLayout boxVeryGood;

  /**
   * btnBox, btnBoxWrapper, btnContainer and btnResultBox are all required by bind, so a layout
   * that drops one fails when bound rather than at first use.
   */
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
   * Typed as MaterialButton here, while ContentExerciseNewTabletBinding types the same id as
   * Button; code shared between the two holders must use the common Button type.
   */
  @NonNull
  public final MaterialButton exBtnRestart;

  @NonNull
  public final MaterialButton exBtnResult;

  @NonNull
  public final CardView exCard;

  @NonNull
  public final MaterialButton exCheck;

  @NonNull
  public final LinearLayout exField;

  @NonNull
  public final MaterialButton exNext;

  @NonNull
  public final LinearLayout exResultBox;

  @NonNull
  public final TextView exResultMark;

  @NonNull
  public final TextView exResultTxt;

  @NonNull
  public final LinearLayout exTestWrapper;

  @NonNull
  public final RelativeLayout resultIcons;

  @NonNull
  public final TextView testInfoBox;

  /**
   * The layout must declare CustomViewPager or a subclass at testPager; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager testPager;

  private ContentExerciseNewBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout boxBad, @NonNull RelativeLayout boxGood,
      @NonNull RelativeLayout boxGreat, @NonNull RelativeLayout boxVeryBad,
      @NonNull RelativeLayout boxVeryGood, @NonNull LinearLayout btnBox,
      @NonNull LinearLayout btnBoxWrapper, @NonNull RelativeLayout btnContainer,
      @NonNull LinearLayout btnResultBox, @NonNull LinearLayout exBtnNext,
      @NonNull TextView exBtnNextTxt, @NonNull MaterialButton exBtnRestart,
      @NonNull MaterialButton exBtnResult, @NonNull CardView exCard,
      @NonNull MaterialButton exCheck, @NonNull LinearLayout exField,
      @NonNull MaterialButton exNext, @NonNull LinearLayout exResultBox,
      @NonNull TextView exResultMark, @NonNull TextView exResultTxt,
      @NonNull LinearLayout exTestWrapper, @NonNull RelativeLayout resultIcons,
      @NonNull TextView testInfoBox, @NonNull CustomViewPager testPager) {
    this.rootView = rootView;
    this.boxBad = boxBad;
    this.boxGood = boxGood;
    this.boxGreat = boxGreat;
    this.boxVeryBad = boxVeryBad;
    this.boxVeryGood = boxVeryGood;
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
    this.resultIcons = resultIcons;
    this.testInfoBox = testInfoBox;
    this.testPager = testPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView rather than a plain View, so callers can use its scrolling
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ContentExerciseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not turned into layout params
    // until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExerciseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent only for building layout params and keeps attachment separate;
    // with attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_exercise_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExerciseNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null; id keeps the last id tried, so the
    // exception below names that view and the remaining views are never checked.
    missingId: {
      id = R.id.box_bad;
      RelativeLayout boxBad = rootView.findViewById(id);
      if (boxBad == null) {
        break missingId;
      }

      id = R.id.box_good;
      RelativeLayout boxGood = rootView.findViewById(id);
      if (boxGood == null) {
        break missingId;
      }

      id = R.id.box_great;
      RelativeLayout boxGreat = rootView.findViewById(id);
      if (boxGreat == null) {
        break missingId;
      }

      id = R.id.box_very_bad;
      RelativeLayout boxVeryBad = rootView.findViewById(id);
      if (boxVeryBad == null) {
        break missingId;
      }

      id = R.id.box_very_good;
      RelativeLayout boxVeryGood = rootView.findViewById(id);
      if (boxVeryGood == null) {
        break missingId;
      }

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
      MaterialButton exBtnRestart = rootView.findViewById(id);
      if (exBtnRestart == null) {
        break missingId;
      }

      id = R.id.exBtnResult;
      MaterialButton exBtnResult = rootView.findViewById(id);
      if (exBtnResult == null) {
        break missingId;
      }

      id = R.id.exCard;
      CardView exCard = rootView.findViewById(id);
      if (exCard == null) {
        break missingId;
      }

      id = R.id.exCheck;
      MaterialButton exCheck = rootView.findViewById(id);
      if (exCheck == null) {
        break missingId;
      }

      id = R.id.exField;
      LinearLayout exField = rootView.findViewById(id);
      if (exField == null) {
        break missingId;
      }

      id = R.id.exNext;
      MaterialButton exNext = rootView.findViewById(id);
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

      id = R.id.result_icons;
      RelativeLayout resultIcons = rootView.findViewById(id);
      if (resultIcons == null) {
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

      // Every argument was checked non-null above, which is what keeps the @NonNull fields true;
      // the root cast happens only here, after all lookups succeed.
      return new ContentExerciseNewBinding((NestedScrollView) rootView, boxBad, boxGood, boxGreat,
          boxVeryBad, boxVeryGood, btnBox, btnBoxWrapper, btnContainer, btnResultBox, exBtnNext,
          exBtnNextTxt, exBtnRestart, exBtnResult, exCard, exCheck, exField, exNext, exResultBox,
          exResultMark, exResultTxt, exTestWrapper, resultIcons, testInfoBox, testPager);
    }
    // getResourceName returns the package:type/entry form, so a missing box_great gives a message
    // ending in id/box_great.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
