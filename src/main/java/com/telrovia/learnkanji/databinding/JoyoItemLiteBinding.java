/*
 * Wraps an inflated joyo_item_lite layout so callers reach its three named child views through
 * typed final fields instead of repeated lookups. Both inflate methods inflate the layout and pass
 * its root to bind. bind resolves every field once and either builds the object or throws, so no
 * instance exists with a missing view. The fields are fixed at construction, and instances share
 * no state.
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

public final class JoyoItemLiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout exProgressBox;

  @NonNull
  public final TextView levelProgress;

  @NonNull
  public final TextView levelTitle;

  private JoyoItemLiteBinding(@NonNull LinearLayout rootView,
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
  public static JoyoItemLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoyoItemLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching, and it returns the layout's own root rather than the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.joyo_item_lite, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoyoItemLiteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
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

      // The cast runs only after all three lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new JoyoItemLiteBinding((LinearLayout) rootView, exProgressBox, levelProgress,
          levelTitle);
    }
    // getResourceName turns the id that failed into its full "package:type/entry" name, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
