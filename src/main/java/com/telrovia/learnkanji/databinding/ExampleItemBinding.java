/*
 * Binds the example_item layout, whose root is a ConstraintLayout. The root is exposed both as the
 * root and as container, alongside a LinearLayout, a RelativeLayout named speakExample and three
 * TextViews: text, transcribe and translate. inflate produces the view unattached, adds it to a
 * parent on request, and passes it to bind. bind finds the five children by id in a fixed order,
 * and a NullPointerException names the first id that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ExampleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout speakExample;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView transcribe;

  @NonNull
  public final TextView translate;

  private ExampleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout speakExample, @NonNull TextView text, @NonNull TextView transcribe,
      @NonNull TextView translate) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayout2 = linearLayout2;
    this.speakExample = speakExample;
    this.text = text;
    this.transcribe = transcribe;
    this.translate = translate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent shape the layout params without attaching the view.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.example_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleItemBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return below. id then holds the value from the lookup that failed,
    // and the error message reports that view.
    missingId: {
      // container is the root view cast directly, not a child lookup. A root that is not a
      // ConstraintLayout throws ClassCastException before any id is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.speak_example;
      RelativeLayout speakExample = rootView.findViewById(id);
      if (speakExample == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.transcribe;
      TextView transcribe = rootView.findViewById(id);
      if (transcribe == null) {
        break missingId;
      }

      id = R.id.translate;
      TextView translate = rootView.findViewById(id);
      if (translate == null) {
        break missingId;
      }

      // The same root object fills both the rootView and container fields.
      return new ExampleItemBinding((ConstraintLayout) rootView, container, linearLayout2,
          speakExample, text, transcribe, translate);
    }
    // If linearLayout2 and translate are both missing, the break fires at linearLayout2, so only
    // that name is resolved and reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
