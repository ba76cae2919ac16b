/*
 * Binds the root and five child views of the exercise_item_tr layout. The view with ID radioGroup1
 * is held as a plain LinearLayout, not a RadioGroup. inflate inflates the layout detached,
 * optionally attaches it, and calls bind. bind resolves each ID in order and constructs the
 * binding only when all five exist.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ExerciseItemTrBinding implements ViewBinding {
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

  /**
   * Typed as LinearLayout, so callers get no RadioGroup methods through this field. A RadioGroup
   * in the layout would still match, because RadioGroup extends LinearLayout.
   */
  @NonNull
  public final LinearLayout radioGroup1;

  private ExerciseItemTrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout exQuest,
      @NonNull LinearLayout fCardContent, @NonNull TextView fCardText,
      @NonNull TextView fTranscriptBox, @NonNull LinearLayout radioGroup1) {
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
  public static ExerciseItemTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.exercise_item_tr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemTrBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // On the first null result control leaves this block with id set to that lookup; for example,
    // a missing exQuest is reported right away, before any later ID is tried.
    missingId: {
      id = R.id.exQuest;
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
      // Accepts any LinearLayout subclass with this ID. Another view type fails the cast with
      // ClassCastException.
      LinearLayout radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      // All five lookups succeeded. rootView must be a LinearLayout or this cast throws.
      return new ExerciseItemTrBinding((LinearLayout) rootView, exQuest, fCardContent, fCardText,
          fTranscriptBox, radioGroup1);
    }
    // Turns the ID into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
