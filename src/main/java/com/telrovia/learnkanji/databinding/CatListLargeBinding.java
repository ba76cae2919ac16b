/*
 * Gives typed access to the four TextViews of the cat_list_large layout and to its LinearLayout
 * root. Both inflate overloads inflate the layout and delegate to bind. bind checks the four child
 * ids in order and throws a NullPointerException naming the first one missing.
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

public final class CatListLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout largeLayout;

  @NonNull
  public final TextView wordForm;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranscribe;

  @NonNull
  public final TextView wordTranslate;

  private CatListLargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout largeLayout,
      @NonNull TextView wordForm, @NonNull TextView wordText, @NonNull TextView wordTranscribe,
      @NonNull TextView wordTranslate) {
    this.rootView = rootView;
    this.largeLayout = largeLayout;
    this.wordForm = wordForm;
    this.wordText = wordText;
    this.wordTranscribe = wordTranscribe;
    this.wordTranslate = wordTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatListLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatListLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The code below attaches the view rather than the inflater, so bind always gets the layout's
    // own root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cat_list_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatListLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // largeLayout is the root itself rather than a child lookup, so it and rootView are the same
      // object; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout largeLayout = (LinearLayout) rootView;

      id = R.id.wordForm;
      TextView wordForm = rootView.findViewById(id);
      if (wordForm == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = rootView.findViewById(id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.wordTranscribe;
      TextView wordTranscribe = rootView.findViewById(id);
      if (wordTranscribe == null) {
        break missingId;
      }

      id = R.id.wordTranslate;
      TextView wordTranslate = rootView.findViewById(id);
      if (wordTranslate == null) {
        break missingId;
      }

      return new CatListLargeBinding((LinearLayout) rootView, largeLayout, wordForm, wordText,
          wordTranscribe, wordTranslate);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
