/*
 * Binds the root and five child views of the exercise_item_inverse layout, using the same IDs and
 * view types as ExerciseItemBinding. inflate inflates the layout detached, optionally adds it to a
 * parent, and hands it to bind. bind resolves each ID in a fixed order and constructs the binding
 * only after all five are found.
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

public final class ExerciseItemInverseBinding implements ViewBinding {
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

  private ExerciseItemInverseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout exQuest,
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
  public static ExerciseItemInverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemInverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which bind
    // needs. Attaching happens afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.exercise_item_inverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemInverseBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each check breaks out on null with id still naming that lookup. If exQuest and fCardContent
    // are found but fCardText is not, the error reports fCardText.
    missingId: {
      id = R.id.exQuest;
      // The lookup covers rootView itself and all of its descendants. A match of the wrong class
      // fails the implicit cast with ClassCastException.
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

      // Only reached when every lookup succeeded. rootView must itself be a LinearLayout or this
      // cast throws.
      return new ExerciseItemInverseBinding((LinearLayout) rootView, exQuest, fCardContent,
          fCardText, fTranscriptBox, radioGroup1);
    }
    // getResourceName gives the package-qualified name of the missing ID, for example one ending
    // in id/radioGroup1, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
