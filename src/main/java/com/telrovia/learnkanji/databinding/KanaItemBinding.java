/*
 * Binds the kana_item layout: its RelativeLayout root and five child views are resolved once and
 * kept in final public fields. inflate creates the view tree, and bind checks that every required
 * id is present before the private constructor runs. A caller therefore either gets a fully
 * populated binding or a NullPointerException naming the first absent view. Nothing is cached or
 * shared between instances, so each call to inflate or bind makes a fresh object.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class KanaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView kanaDesc;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View kanaDivider;

  @NonNull
  public final TextView kanaIcon;

  @NonNull
  public final CardView kanaItemWrap;

  @NonNull
  public final TextView kanaTitle;

  private KanaItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView kanaDesc,
      @NonNull View kanaDivider, @NonNull TextView kanaIcon, @NonNull CardView kanaItemWrap,
      @NonNull TextView kanaTitle) {
    this.rootView = rootView;
    this.kanaDesc = kanaDesc;
    this.kanaDivider = kanaDivider;
    this.kanaIcon = kanaIcon;
    this.kanaItemWrap = kanaItemWrap;
    this.kanaTitle = kanaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KanaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KanaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to the next step, so
    // root is always the kana_item root, which bind expects.
    View root = inflater.inflate(R.layout.kana_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KanaItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.kanaDesc;
      TextView kanaDesc = rootView.findViewById(id);
      if (kanaDesc == null) {
        break missingId;
      }

      id = R.id.kanaDivider;
      View kanaDivider = rootView.findViewById(id);
      if (kanaDivider == null) {
        break missingId;
      }

      id = R.id.kanaIcon;
      TextView kanaIcon = rootView.findViewById(id);
      if (kanaIcon == null) {
        break missingId;
      }

      id = R.id.kanaItemWrap;
      // A view with this id that is not a CardView throws ClassCastException on assignment rather
      // than ending the lookup.
      CardView kanaItemWrap = rootView.findViewById(id);
      if (kanaItemWrap == null) {
        break missingId;
      }

      id = R.id.kanaTitle;
      TextView kanaTitle = rootView.findViewById(id);
      if (kanaTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after all five children
      // are found.
      return new KanaItemBinding((RelativeLayout) rootView, kanaDesc, kanaDivider, kanaIcon,
          kanaItemWrap, kanaTitle);
    }
    // The id still holds the last value tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
