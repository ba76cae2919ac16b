/*
 * Wraps the voclist_item_v_ph_single layout: TextViews wordText, wordTranscribe and wordTranslate
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves the ids
 * in that order, returns an immutable holder when all three exist, and otherwise throws, naming
 * the first one absent.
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

public final class VoclistItemVPhSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranscribe;

  @NonNull
  public final TextView wordTranslate;

  private VoclistItemVPhSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView wordText,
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
  public static VoclistItemVPhSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoclistItemVPhSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.voclist_item_v_ph_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoclistItemVPhSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out here with id left at that lookup's id, and the views found
    // before it are discarded.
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

      return new VoclistItemVPhSingleBinding((LinearLayout) rootView, wordText, wordTranscribe,
          wordTranslate);
    }
    // Reached only after a break. For example, if only wordTranscribe is missing, wordText was
    // found first, and the message names wordTranscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
