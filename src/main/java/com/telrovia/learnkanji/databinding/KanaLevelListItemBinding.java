/*
 * Resolves the kana_level_list_item layout into typed fields: four children are found by id, and
 * the RelativeLayout root is stored twice, as rootView and as levelListItemWrap. inflate creates
 * the views and calls bind, which either returns a complete binding or throws a
 * NullPointerException for the first required view it cannot find. Lookups happen once, at bind
 * time, so later changes to the view tree are not reflected in the fields.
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

public final class KanaLevelListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View animObj;

  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * Same object as rootView, exposed publicly under the layout's own id name.
   */
  @NonNull
  public final RelativeLayout levelListItemWrap;

  @NonNull
  public final TextView wordTextD;

  @NonNull
  public final TextView wordTranslateD;

  private KanaLevelListItemBinding(@NonNull RelativeLayout rootView, @NonNull View animObj,
      @NonNull LinearLayout defaultLayout, @NonNull RelativeLayout levelListItemWrap,
      @NonNull TextView wordTextD, @NonNull TextView wordTranslateD) {
    this.rootView = rootView;
    this.animObj = animObj;
    this.defaultLayout = defaultLayout;
    this.levelListItemWrap = levelListItemWrap;
    this.wordTextD = wordTextD;
    this.wordTranslateD = wordTranslateD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KanaLevelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KanaLevelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; the parent, if any, is used only
    // for layout params.
    View root = inflater.inflate(R.layout.kana_level_list_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KanaLevelListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.animObj;
      View animObj = rootView.findViewById(id);
      if (animObj == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup. A non-RelativeLayout root fails here
      // with ClassCastException before wordTextD and wordTranslateD are checked.
      RelativeLayout levelListItemWrap = (RelativeLayout) rootView;

      // Checks resume after the root cast. If defaultLayout is present but wordTextD is absent,
      // the message names wordTextD.
      id = R.id.wordTextD;
      TextView wordTextD = rootView.findViewById(id);
      if (wordTextD == null) {
        break missingId;
      }

      id = R.id.wordTranslateD;
      TextView wordTranslateD = rootView.findViewById(id);
      if (wordTranslateD == null) {
        break missingId;
      }

      return new KanaLevelListItemBinding((RelativeLayout) rootView, animObj, defaultLayout,
          levelListItemWrap, wordTextD, wordTranslateD);
    }
    // Converts the failed id into its full resource name so the thrown message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
