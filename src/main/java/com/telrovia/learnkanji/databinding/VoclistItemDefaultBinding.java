/*
 * Wraps the voclist_item_default layout: inflate builds the tree, and bind collects the ImageView
 * rateBg and three TextViews from under its LinearLayout root. bind throws a NullPointerException
 * for the first of these ids it cannot find; otherwise it returns an immutable holder. largeLayout
 * is the root itself, so getRoot and largeLayout refer to the same view.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class VoclistItemDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout largeLayout;

  @NonNull
  public final ImageView rateBg;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranscribe;

  @NonNull
  public final TextView wordTranslate;

  private VoclistItemDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout largeLayout, @NonNull ImageView rateBg, @NonNull TextView wordText,
      @NonNull TextView wordTranscribe, @NonNull TextView wordTranslate) {
    this.rootView = rootView;
    this.largeLayout = largeLayout;
    this.rateBg = rateBg;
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
  public static VoclistItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoclistItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView runs only when attachToParent is true, and it
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.voclist_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoclistItemDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Set before any lookup and with no id check, since it is the root. The cast throws
      // ClassCastException if rootView is not a LinearLayout, before any missing view could be
      // reported.
      LinearLayout largeLayout = (LinearLayout) rootView;

      // Lookups run rateBg, wordText, wordTranscribe, wordTranslate. For example, if only
      // wordTranscribe is absent, the first two pass, id is left at R.id.wordTranscribe, and that
      // name ends up in the exception.
      id = R.id.rateBg;
      ImageView rateBg = (ImageView) rootView.findViewById(id);
      if (rateBg == null) {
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

      return new VoclistItemDefaultBinding((LinearLayout) rootView, largeLayout, rateBg, wordText,
          wordTranscribe, wordTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
