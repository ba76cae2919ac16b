/*
 * Wraps the voclist_item_v_ph_last layout, exposing wordText, wordTranscribe and wordTranslate as
 * TextViews under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * three ids in that order. bind returns an immutable holder only if every view is found, and
 * otherwise throws for the first one missing.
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

public final class VoclistItemVPhLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranscribe;

  @NonNull
  public final TextView wordTranslate;

  private VoclistItemVPhLastBinding(@NonNull LinearLayout rootView, @NonNull TextView wordText,
      @NonNull TextView wordTranscribe, @NonNull TextView wordTranslate) {
    this.rootView = rootView;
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
  public static VoclistItemVPhLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container's layout parameters reach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoclistItemVPhLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and the later addView requires it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.voclist_item_v_ph_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoclistItemVPhLastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to the id
    // being searched.
    missingId: {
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

      return new VoclistItemVPhLastBinding((LinearLayout) rootView, wordText, wordTranscribe,
          wordTranslate);
    }
    // Only a break reaches here. For example, if wordText is absent, neither later lookup runs and
    // the message names wordText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
