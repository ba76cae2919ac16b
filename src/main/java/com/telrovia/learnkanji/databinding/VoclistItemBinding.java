/*
 * Wraps the voclist_item layout, exposing the TextViews wordText and wordTranslate under its
 * LinearLayout root. inflate builds the tree, and bind looks both views up, returning an immutable
 * holder only when both exist.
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

public final class VoclistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranslate;

  private VoclistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView wordText,
      @NonNull TextView wordTranslate) {
    this.rootView = rootView;
    this.wordText = wordText;
    this.wordTranslate = wordTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoclistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoclistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching happens below, so the view handed to
    // bind is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.voclist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoclistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in order, wordText before wordTranslate, so if both are absent the
    // exception names wordText.
    missingId: {
      id = R.id.wordText;
      TextView wordText = (TextView) rootView.findViewById(id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.wordTranslate;
      TextView wordTranslate = (TextView) rootView.findViewById(id);
      if (wordTranslate == null) {
        break missingId;
      }

      return new VoclistItemBinding((LinearLayout) rootView, wordText, wordTranslate);
    }
    // Whenever a required view is absent, the result is this NullPointerException carrying the
    // resource name, not a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
