/*
 * Gives typed access to the kana_level_grid_item layout: three looked-up children plus the root,
 * which is exposed both privately as rootView and publicly as customListItemWrap. inflate builds
 * the tree and delegates to bind, which validates each required id before the constructor runs. A
 * missing child stops binding with a NullPointerException carrying its resource name, so no partly
 * bound object is returned.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class KanaLevelGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View animObj;

  /**
   * Holds the same object as rootView, which gives callers public access to the root under this
   * name.
   */
  @NonNull
  public final RelativeLayout customListItemWrap;

  @NonNull
  public final TextView kanaSound;

  @NonNull
  public final TextView text;

  private KanaLevelGridItemBinding(@NonNull RelativeLayout rootView, @NonNull View animObj,
      @NonNull RelativeLayout customListItemWrap, @NonNull TextView kanaSound,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.animObj = animObj;
    this.customListItemWrap = customListItemWrap;
    this.kanaSound = kanaSound;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KanaLevelGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KanaLevelGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.kana_level_grid_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KanaLevelGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.animObj;
      View animObj = rootView.findViewById(id);
      if (animObj == null) {
        break missingId;
      }

      // The root is this view, so no lookup is needed. Because this cast happens between lookups,
      // a root that is not a RelativeLayout throws ClassCastException before kanaSound and text
      // are checked.
      RelativeLayout customListItemWrap = (RelativeLayout) rootView;

      id = R.id.kanaSound;
      TextView kanaSound = rootView.findViewById(id);
      if (kanaSound == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new KanaLevelGridItemBinding((RelativeLayout) rootView, animObj, customListItemWrap,
          kanaSound, text);
    }
    // id holds whichever lookup failed last, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
