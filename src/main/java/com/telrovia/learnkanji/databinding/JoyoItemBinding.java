/*
 * Binds the joyo_item layout: a LinearLayout root with a RelativeLayout exProgressBox and two
 * TextViews, levelProgress and levelTitle. inflate creates the tree and calls bind. bind looks up
 * the three children in that order, stops at the first missing one, and only then builds the
 * holder.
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
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class JoyoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout exProgressBox;

  @NonNull
  public final TextView levelProgress;

  @NonNull
  public final TextView levelTitle;

  /**
   * Receives only views that bind has already found, so the four final fields are never null.
   */
  private JoyoItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout exProgressBox, @NonNull TextView levelProgress,
      @NonNull TextView levelTitle) {
    this.rootView = rootView;
    this.exProgressBox = exProgressBox;
    this.levelProgress = levelProgress;
    this.levelTitle = levelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoyoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoyoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.joyo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoyoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reordering these lookups changes which ID the exception reports when several are missing,
      // but not whether one is thrown.
      id = R.id.exProgressBox;
      RelativeLayout exProgressBox = rootView.findViewById(id);
      if (exProgressBox == null) {
        break missingId;
      }

      id = R.id.levelProgress;
      TextView levelProgress = rootView.findViewById(id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      TextView levelTitle = rootView.findViewById(id);
      if (levelTitle == null) {
        break missingId;
      }

      return new JoyoItemBinding((LinearLayout) rootView, exProgressBox, levelProgress,
          levelTitle);
    }
    // Reached only through a break, with id set to the missing view; getResourceName turns it into
    // a readable name, such as one ending in id/levelTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
