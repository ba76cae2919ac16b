package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

/**
 * Holds the views of R.layout.activity_exercise_new: the toolbar and the included
 * content_exercise_new.
 */
public final class ActivityExerciseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentExerciseNewBinding exerciseContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityExerciseNewBinding(@NonNull LinearLayout rootView,
      @NonNull ContentExerciseNewBinding exerciseContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.exerciseContent = exerciseContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exercise_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exercise_content;
      View exerciseContent = rootView.findViewById(id);
      if (exerciseContent == null) {
        break missingId;
      }
      ContentExerciseNewBinding bindingExerciseContent = ContentExerciseNewBinding.bind(exerciseContent);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityExerciseNewBinding((LinearLayout) rootView, bindingExerciseContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
