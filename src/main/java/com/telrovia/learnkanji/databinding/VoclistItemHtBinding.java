/*
 * Wraps the voclist_item_ht layout: three TextViews, wordText, wordTranscript and wordTranslate,
 * under a LinearLayout root. inflate creates the tree, and bind resolves the three ids in that
 * order, returning an immutable holder or throwing for the first one absent.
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

public final class VoclistItemHtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranscript;

  @NonNull
  public final TextView wordTranslate;

  private VoclistItemHtBinding(@NonNull LinearLayout rootView, @NonNull TextView wordText,
      @NonNull TextView wordTranscript, @NonNull TextView wordTranslate) {
    this.rootView = rootView;
    this.wordText = wordText;
    this.wordTranscript = wordTranscript;
    this.wordTranslate = wordTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoclistItemHtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoclistItemHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so root is the layout's own root. addView is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voclist_item_ht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoclistItemHtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the missing view.
    // findViewById gives null on a miss, and only the code after this block throws.
    missingId: {
      id = R.id.wordText;
      TextView wordText = (TextView) rootView.findViewById(id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.wordTranscript;
      TextView wordTranscript = (TextView) rootView.findViewById(id);
      if (wordTranscript == null) {
        break missingId;
      }

      id = R.id.wordTranslate;
      TextView wordTranslate = (TextView) rootView.findViewById(id);
      if (wordTranslate == null) {
        break missingId;
      }

      return new VoclistItemHtBinding((LinearLayout) rootView, wordText, wordTranscript,
          wordTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
