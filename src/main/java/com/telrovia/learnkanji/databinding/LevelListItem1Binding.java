/*
 * Binds the level_list_item1 layout, whose ConstraintLayout root holds an animated view, a
 * guideline, two images and three text views. The root is exposed both privately and as
 * levelListItemWrap. inflate produces the tree and calls bind, which resolves six children by id
 * in a fixed order and reuses the root for the wrapper field. Only a complete lookup reaches the
 * constructor; otherwise a NullPointerException names the first missing view. Each binding keeps
 * its own final references, and none are shared between instances.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class LevelListItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View animObj;

  /**
   * A Guideline is a layout aid in ConstraintLayout rather than visible content, but bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Points to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout levelListItemWrap;

  @NonNull
  public final ImageView listStarIcon;

  @NonNull
  public final ImageView rateBg;

  @NonNull
  public final TextView wordTextD;

  @NonNull
  public final TextView wordTranscribe;

  @NonNull
  public final TextView wordTranslateD;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private LevelListItem1Binding(@NonNull ConstraintLayout rootView, @NonNull View animObj,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout levelListItemWrap,
      @NonNull ImageView listStarIcon, @NonNull ImageView rateBg, @NonNull TextView wordTextD,
      @NonNull TextView wordTranscribe, @NonNull TextView wordTranslateD) {
    this.rootView = rootView;
    this.animObj = animObj;
    this.guideline2 = guideline2;
    this.levelListItemWrap = levelListItemWrap;
    this.listStarIcon = listStarIcon;
    this.rateBg = rateBg;
    this.wordTextD = wordTextD;
    this.wordTranscribe = wordTranscribe;
    this.wordTranslateD = wordTranslateD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of the parent, which bind
    // requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.level_list_item1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelListItem1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.animObj;
      View animObj = rootView.findViewById(id);
      if (animObj == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // A view with this id that is not a Guideline throws ClassCastException on assignment rather
      // than ending the lookup.
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. A root that is not a ConstraintLayout
      // throws ClassCastException here, after animObj and guideline2 but before the remaining four
      // lookups.
      ConstraintLayout levelListItemWrap = (ConstraintLayout) rootView;

      id = R.id.listStarIcon;
      ImageView listStarIcon = rootView.findViewById(id);
      if (listStarIcon == null) {
        break missingId;
      }

      id = R.id.rateBg;
      ImageView rateBg = rootView.findViewById(id);
      if (rateBg == null) {
        break missingId;
      }

      id = R.id.wordTextD;
      TextView wordTextD = rootView.findViewById(id);
      if (wordTextD == null) {
        break missingId;
      }

      id = R.id.wordTranscribe;
      TextView wordTranscribe = rootView.findViewById(id);
      if (wordTranscribe == null) {
        break missingId;
      }

      id = R.id.wordTranslateD;
      TextView wordTranslateD = rootView.findViewById(id);
      if (wordTranslateD == null) {
        break missingId;
      }

      // Reached only when all six lookups pass. The final cast repeats the earlier one on the same
      // view, so it cannot fail here.
      return new LevelListItem1Binding((ConstraintLayout) rootView, animObj, guideline2,
          levelListItemWrap, listStarIcon, rateBg, wordTextD, wordTranscribe, wordTranslateD);
    }
    // id holds the lookup that returned null, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
