/*
 * Gives typed, non-null references to the views of the level_list_item layout, either by inflating
 * that layout or by binding a view tree that already exists. Both inflate overloads end in bind.
 * bind looks up each required child by id under the root, casts it to its widget type and passes
 * them all to the private constructor, and the binding then only holds these references. If a
 * required child is absent, bind throws instead of returning a partial binding, so every public
 * field is set once a binding exists.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class LevelListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View animObj;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final RelativeLayout levelListItemWrap;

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

  private LevelListItemBinding(@NonNull RelativeLayout rootView, @NonNull View animObj,
      @NonNull LinearLayout defaultLayout, @NonNull RelativeLayout levelListItemWrap,
      @NonNull ImageView listStarIcon, @NonNull ImageView rateBg, @NonNull TextView wordTextD,
      @NonNull TextView wordTranscribe, @NonNull TextView wordTranslateD) {
    this.rootView = rootView;
    this.animObj = animObj;
    this.defaultLayout = defaultLayout;
    this.levelListItemWrap = levelListItemWrap;
    this.listStarIcon = listStarIcon;
    this.rateBg = rateBg;
    this.wordTextD = wordTextD;
    this.wordTranscribe = wordTranscribe;
    this.wordTranslateD = wordTranslateD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's
    // layout_ attributes from XML are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose, because with true the inflater returns the
    // parent instead of the layout root, and bind must receive the layout root; attaching is done
    // by addView below instead.
    View root = inflater.inflate(R.layout.level_list_item, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id that was looked up last, so a break lands at the throw with the view
    // that failed. Lookup order decides what is reported: if both rateBg and wordTextD are absent,
    // the message names rateBg, because it is checked first.
    missingId: {
      id = R.id.animObj;
      View animObj = rootView.findViewById(id);
      if (animObj == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = (LinearLayout) rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused as the wrap, so a root that is not a
      // RelativeLayout throws ClassCastException before the later ids are checked.
      RelativeLayout levelListItemWrap = (RelativeLayout) rootView;

      id = R.id.listStarIcon;
      ImageView listStarIcon = (ImageView) rootView.findViewById(id);
      if (listStarIcon == null) {
        break missingId;
      }

      id = R.id.rateBg;
      ImageView rateBg = (ImageView) rootView.findViewById(id);
      if (rateBg == null) {
        break missingId;
      }

      id = R.id.wordTextD;
      TextView wordTextD = (TextView) rootView.findViewById(id);
      if (wordTextD == null) {
        break missingId;
      }

      id = R.id.wordTranscribe;
      TextView wordTranscribe = (TextView) rootView.findViewById(id);
      if (wordTranscribe == null) {
        break missingId;
      }

      id = R.id.wordTranslateD;
      TextView wordTranslateD = (TextView) rootView.findViewById(id);
      if (wordTranslateD == null) {
        break missingId;
      }

      return new LevelListItemBinding((RelativeLayout) rootView, animObj, defaultLayout,
          levelListItemWrap, listStarIcon, rateBg, wordTextD, wordTranscribe, wordTranslateD);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so the
    // exception names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
