/*
 * Holds typed references to the views of the kana_item_table layout, built either by inflating
 * that layout or by binding an existing root. Its child ids and field types match those of the
 * kana_item binding. The same code can fill either layout, but only while both layouts keep these
 * ids and view types. bind does every lookup before construction, and the first absent id ends the
 * process with a NullPointerException.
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

public final class KanaItemTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView kanaDesc;

  @NonNull
  public final View kanaDivider;

  /**
   * Set from the same lookup as the other children; each field refers to a view inside rootView.
   */
  @NonNull
  public final TextView kanaIcon;

  @NonNull
  public final CardView kanaItemWrap;

  @NonNull
  public final TextView kanaTitle;

  private KanaItemTableBinding(@NonNull RelativeLayout rootView, @NonNull TextView kanaDesc,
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
  public static KanaItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KanaItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. This keeps the returned view as the
    // layout root instead of the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.kana_item_table, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KanaItemTableBinding bind(@NonNull View rootView) {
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

      // Lookups run in a fixed order. If kanaIcon and kanaItemWrap are both absent, the message
      // names kanaIcon.
      id = R.id.kanaItemWrap;
      CardView kanaItemWrap = rootView.findViewById(id);
      if (kanaItemWrap == null) {
        break missingId;
      }

      id = R.id.kanaTitle;
      TextView kanaTitle = rootView.findViewById(id);
      if (kanaTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // lookup has passed.
      return new KanaItemTableBinding((RelativeLayout) rootView, kanaDesc, kanaDivider, kanaIcon,
          kanaItemWrap, kanaTitle);
    }
    // Turns the failed id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
