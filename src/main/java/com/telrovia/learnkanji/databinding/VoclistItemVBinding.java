/*
 * Wraps the voclist_item_v layout, which holds four TextViews, wordForm, wordText, wordTranscribe
 * and wordTranslate, under a LinearLayout root. Either inflate overload builds the tree and hands
 * it to bind. bind looks the four ids up in that order and returns an immutable holder only when
 * all are present; otherwise it throws, naming the first one missing.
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

public final class VoclistItemVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wordForm;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranscribe;

  @NonNull
  public final TextView wordTranslate;

  private VoclistItemVBinding(@NonNull LinearLayout rootView, @NonNull TextView wordForm,
      @NonNull TextView wordText, @NonNull TextView wordTranscribe,
      @NonNull TextView wordTranslate) {
    this.rootView = rootView;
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
  public static VoclistItemVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoclistItemVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root even when not attaching. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.voclist_item_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoclistItemVBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each found view stays in a local until the end, so the constructor runs at most once and
    // only with all four views non-null.
    missingId: {
      id = R.id.wordForm;
      TextView wordForm = (TextView) rootView.findViewById(id);
      if (wordForm == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = (TextView) rootView.findViewById(id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.wordTranscribe;
      TextView wordTranscribe = (TextView) rootView.findViewById(id);
      if (wordTranscribe == null) {
        break missingId;
      }

      id = R.id.wordTranslate;
      TextView wordTranslate = (TextView) rootView.findViewById(id);
      if (wordTranslate == null) {
        break missingId;
      }

      return new VoclistItemVBinding((LinearLayout) rootView, wordForm, wordText, wordTranscribe,
          wordTranslate);
    }
    // Turns the int left by the break into its resource name. For example, an absent wordForm
    // gives a message ending in id/wordForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
