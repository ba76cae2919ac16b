/*
 * Wraps the exercise_tr layout in typed fields. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up eighteen child views by id under that root and
 * hands them to the private constructor. The result is either an instance whose final fields all
 * hold views found in the tree, or a NullPointerException naming the first id that could not be
 * found. The root is cast to LinearLayout, so the layout's top element must be one.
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

public final class ExerciseTrBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the method the ViewBinding interface uses to
   * expose the top view.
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
   * The four radio buttons and radioGroup1 are each found by their own id. bind only checks that
   * every id exists somewhere under the root, not that the buttons sit inside that group.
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
   * Private, so instances come only from bind, after every argument has already been checked for
   * null.
   */
  private ExerciseTrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBox,
      @NonNull LinearLayout btnResultBox, @NonNull Button exBtnRestart,
      @NonNull Button exBtnResult, @NonNull Button exCheck, @NonNull TextView exInfoBox,
      @NonNull Button exNext, @NonNull LinearLayout exQuestWrapper,
      @NonNull LinearLayout exResultBox, @NonNull TextView exResultMark,
      @NonNull TextView exResultTxt, @NonNull TextView exTextBox, @NonNull TextView exTranscribeBox,
      @NonNull RadioButton radioBtn1, @NonNull RadioButton radioBtn2, @NonNull RadioButton radioBtn3,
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
  public static ExerciseTrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing is
    // attached. The caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size layout params for it. Attaching is done
    // below instead, because inflating with attach set to true would return the parent rather than
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.exercise_tr, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so any caller that attaches must
      // supply a parent.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, and the lookups search only the subtree
    // under it.
    return bind(root);
  }

  @NonNull
  public static ExerciseTrBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching and leaves this block on the first null, skipping the
    // return so control falls through to the exception. For example, if exCheck and radioBtn2 were
    // both absent, the search stops at exCheck and only that id is reported.
    missingId: {
      id = R.id.btnBox;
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

      // Reached only when all eighteen lookups found a view. If the top element is not a
      // LinearLayout, the cast throws ClassCastException.
      return new ExerciseTrBinding((LinearLayout) rootView, btnBox, btnResultBox, exBtnRestart,
          exBtnResult, exCheck, exInfoBox, exNext, exQuestWrapper, exResultBox, exResultMark,
          exResultTxt, exTextBox, exTranscribeBox, radioBtn1, radioBtn2, radioBtn3, radioBtn4,
          radioGroup1);
    }
    // id still holds the value of the failed lookup. getResourceName turns it into a readable name
    // of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
