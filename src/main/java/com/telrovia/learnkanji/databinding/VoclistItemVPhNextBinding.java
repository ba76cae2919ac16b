/*
 * Wraps the voclist_item_v_ph_next layout: TextViews wordText, wordTranscribe and wordTranslate
 * under a LinearLayout root. inflate turns the layout into a view tree and hands it to bind. bind
 * checks the three ids in that order and returns an immutable holder, or throws a
 * NullPointerException naming the first one not found.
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

public final class VoclistItemVPhNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranscribe;

  @NonNull
  public final TextView wordTranslate;

  private VoclistItemVPhNextBinding(@NonNull LinearLayout rootView, @NonNull TextView wordText,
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
  public static VoclistItemVPhNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoclistItemVPhNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's root. Attaching is done
    // only by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.voclist_item_v_ph_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoclistItemVPhNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so after a break, id identifies exactly the view that
    // was missing.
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

      return new VoclistItemVPhNextBinding((LinearLayout) rootView, wordText, wordTranscribe,
          wordTranslate);
    }
    // Converts that id into a package-qualified resource name for the message. For example, a
    // missing wordTranslate yields a name ending in id/wordTranslate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
