/*
 * Binds the root and five child views of the exercise_item_kana layout. inflate inflates the
 * layout detached, adds the root to parent when attachToParent is set, and delegates to bind. bind
 * checks the five IDs in a fixed order, stops at the first missing one, and otherwise returns a
 * binding whose final fields all hold non-null views.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ExerciseItemKanaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exQuest;

  @NonNull
  public final LinearLayout fCardContent;

  @NonNull
  public final TextView fCardText;

  @NonNull
  public final TextView fTranscriptBox;

  @NonNull
  public final RadioGroup radioGroup1;

  private ExerciseItemKanaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout exQuest,
      @NonNull LinearLayout fCardContent, @NonNull TextView fCardText,
      @NonNull TextView fTranscriptBox, @NonNull RadioGroup radioGroup1) {
    this.rootView = rootView;
    this.exQuest = exQuest;
    this.fCardContent = fCardContent;
    this.fCardText = fCardText;
    this.fTranscriptBox = fTranscriptBox;
    this.radioGroup1 = radioGroup1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemKanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemKanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root, not the parent. Attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_item_kana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemKanaBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out skips the return and leaves id holding the failed lookup, so with
    // fTranscriptBox absent the message names fTranscriptBox.
    missingId: {
      id = R.id.exQuest;
      // A view with this ID but a different class raises ClassCastException at the implicit cast,
      // before the null check.
      LinearLayout exQuest = rootView.findViewById(id);
      if (exQuest == null) {
        break missingId;
      }

      id = R.id.fCardContent;
      LinearLayout fCardContent = rootView.findViewById(id);
      if (fCardContent == null) {
        break missingId;
      }

      id = R.id.fCardText;
      TextView fCardText = rootView.findViewById(id);
      if (fCardText == null) {
        break missingId;
      }

      id = R.id.fTranscriptBox;
      TextView fTranscriptBox = rootView.findViewById(id);
      if (fTranscriptBox == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws
      // ClassCastException.
      return new ExerciseItemKanaBinding((LinearLayout) rootView, exQuest, fCardContent, fCardText,
          fTranscriptBox, radioGroup1);
    }
    // Converts the ID to its package:id/entry resource name so the exception identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
