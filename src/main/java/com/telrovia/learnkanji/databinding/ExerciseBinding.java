/*
 * Holds direct, final references to the root and eighteen child views of the exercise layout, so
 * callers can reach them without repeated lookups. Both inflate methods inflate that layout and
 * pass the result to bind. bind can also be called on its own with a view that is already
 * inflated. It finds every child by ID and only then calls the private constructor, so any
 * instance that exists has all of its fields set to non-null views.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ExerciseBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the incoming view to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBox;

  @NonNull
  public final LinearLayout btnResultBox;

  @NonNull
  public final Button exBtnRestart;

  @NonNull
  public final Button exBtnResult;

  @NonNull
  public final Button exCheck;

  @NonNull
  public final TextView exInfoBox;

  @NonNull
  public final Button exNext;

  @NonNull
  public final LinearLayout exQuestWrapper;

  @NonNull
  public final LinearLayout exResultBox;

  @NonNull
  public final TextView exResultMark;

  @NonNull
  public final TextView exResultTxt;

  @NonNull
  public final TextView exTextBox;

  @NonNull
  public final TextView exTranscribeBox;

  /**
   * The four answer buttons are looked up from the root by their own IDs, independently of
   * radioGroup1, so nothing here checks that they are children of that group.
   */
  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioButton radioBtn4;

  @NonNull
  public final RadioGroup radioGroup1;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private ExerciseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBox,
      @NonNull LinearLayout btnResultBox, @NonNull Button exBtnRestart,
      @NonNull Button exBtnResult, @NonNull Button exCheck, @NonNull TextView exInfoBox,
      @NonNull Button exNext, @NonNull LinearLayout exQuestWrapper,
      @NonNull LinearLayout exResultBox, @NonNull TextView exResultMark,
      @NonNull TextView exResultTxt, @NonNull TextView exTextBox,
      @NonNull TextView exTranscribeBox, @NonNull RadioButton radioBtn1,
      @NonNull RadioButton radioBtn2, @NonNull RadioButton radioBtn3,
      @NonNull RadioButton radioBtn4, @NonNull RadioGroup radioGroup1) {
    this.rootView = rootView;
    this.btnBox = btnBox;
    this.btnResultBox = btnResultBox;
    this.exBtnRestart = exBtnRestart;
    this.exBtnResult = exBtnResult;
    this.exCheck = exCheck;
    this.exInfoBox = exInfoBox;
    this.exNext = exNext;
    this.exQuestWrapper = exQuestWrapper;
    this.exResultBox = exResultBox;
    this.exResultMark = exResultMark;
    this.exResultTxt = exResultTxt;
    this.exTextBox = exTextBox;
    this.exTranscribeBox = exTranscribeBox;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioBtn4 = radioBtn4;
    this.radioGroup1 = radioGroup1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Attaching is done separately below, which lets bind always receive that root.
    View root = inflater.inflate(R.layout.exercise, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found. For example, if btnBox is found but btnResultBox is not, id is R.id.btnResultBox when
    // control leaves the block.
    missingId: {
      id = R.id.btnBox;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type. A view that has this ID but a different class therefore throws ClassCastException
      // before the null check is reached.
      LinearLayout btnBox = rootView.findViewById(id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.btnResultBox;
      LinearLayout btnResultBox = rootView.findViewById(id);
      if (btnResultBox == null) {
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

      id = R.id.exCheck;
      Button exCheck = rootView.findViewById(id);
      if (exCheck == null) {
        break missingId;
      }

      id = R.id.exInfoBox;
      TextView exInfoBox = rootView.findViewById(id);
      if (exInfoBox == null) {
        break missingId;
      }

      id = R.id.exNext;
      Button exNext = rootView.findViewById(id);
      if (exNext == null) {
        break missingId;
      }

      id = R.id.exQuestWrapper;
      LinearLayout exQuestWrapper = rootView.findViewById(id);
      if (exQuestWrapper == null) {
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

      id = R.id.exTextBox;
      TextView exTextBox = rootView.findViewById(id);
      if (exTextBox == null) {
        break missingId;
      }

      id = R.id.exTranscribeBox;
      TextView exTranscribeBox = rootView.findViewById(id);
      if (exTranscribeBox == null) {
        break missingId;
      }

      id = R.id.radioBtn1;
      RadioButton radioBtn1 = rootView.findViewById(id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radioBtn2;
      RadioButton radioBtn2 = rootView.findViewById(id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radioBtn3;
      RadioButton radioBtn3 = rootView.findViewById(id);
      if (radioBtn3 == null) {
        break missingId;
      }

      id = R.id.radioBtn4;
      RadioButton radioBtn4 = rootView.findViewById(id);
      if (radioBtn4 == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ExerciseBinding((LinearLayout) rootView, btnBox, btnResultBox, exBtnRestart,
          exBtnResult, exCheck, exInfoBox, exNext, exQuestWrapper, exResultBox, exResultMark,
          exResultTxt, exTextBox, exTranscribeBox, radioBtn1, radioBtn2, radioBtn3, radioBtn4,
          radioGroup1);
    }
    // Turns the numeric ID into its package-qualified resource name, of the form package:id/entry,
    // so a missing exCheck yields a message ending in id/exCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
