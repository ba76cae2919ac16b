/*
 * Binds the root and five child views of the exercise_item layout. The one-argument inflate
 * delegates to the three-argument form, which inflates without attaching, adds the root to parent
 * only when asked, and passes it to bind. bind looks up every child by ID and builds the binding
 * only when all are present; otherwise it throws.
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

public final class ExerciseItemBinding implements ViewBinding {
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

  private ExerciseItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout exQuest,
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
  public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's root and not the parent; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup jumps past the return to the code after this block with id still set to that
    // lookup, so a missing fCardText leaves id as R.id.fCardText.
    missingId: {
      id = R.id.exQuest;
      // If the found view is not a LinearLayout, the implicit cast throws ClassCastException
      // instead of reaching the null check.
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

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ExerciseItemBinding((LinearLayout) rootView, exQuest, fCardContent, fCardText,
          fTranscriptBox, radioGroup1);
    }
    // Uses the resource name rather than the raw integer, so the message reads package:id/
    // followed by the view's ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
