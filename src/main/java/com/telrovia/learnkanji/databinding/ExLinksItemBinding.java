/*
 * Binds the ex_links_item layout, exposing its LinearLayout root together with the two TextViews
 * exLinkDesc and exLinkTitle, the right icon, the progress text and the RelativeLayout box around
 * it. inflate builds the view unattached, adds it to the parent only when asked, and then calls
 * bind. bind resolves the five children in a fixed order, and a NullPointerException names the
 * first one not found.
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

public final class ExLinksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exLinkDesc;

  @NonNull
  public final TextView exLinkTitle;

  @NonNull
  public final ImageView exLinksIconRight;

  @NonNull
  public final TextView exProgress;

  @NonNull
  public final RelativeLayout exProgressBox;

  private ExLinksItemBinding(@NonNull LinearLayout rootView, @NonNull TextView exLinkDesc,
      @NonNull TextView exLinkTitle, @NonNull ImageView exLinksIconRight,
      @NonNull TextView exProgress, @NonNull RelativeLayout exProgressBox) {
    this.rootView = rootView;
    this.exLinkDesc = exLinkDesc;
    this.exLinkTitle = exLinkTitle;
    this.exLinksIconRight = exLinksIconRight;
    this.exProgress = exProgress;
    this.exProgressBox = exProgressBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExLinksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExLinksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. attachToParent true with a null parent
    // makes the addView call below throw a NullPointerException.
    View root = inflater.inflate(R.layout.ex_links_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExLinksItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById, so after a break id tells which lookup
    // failed. If exLinkTitle and exProgress are both missing, the message names exLinkTitle,
    // because it is checked first.
    missingId: {
      id = R.id.exLinkDesc;
      TextView exLinkDesc = rootView.findViewById(id);
      if (exLinkDesc == null) {
        break missingId;
      }

      id = R.id.exLinkTitle;
      TextView exLinkTitle = rootView.findViewById(id);
      if (exLinkTitle == null) {
        break missingId;
      }

      id = R.id.exLinksIconRight;
      ImageView exLinksIconRight = rootView.findViewById(id);
      if (exLinksIconRight == null) {
        break missingId;
      }

      id = R.id.exProgress;
      TextView exProgress = rootView.findViewById(id);
      if (exProgress == null) {
        break missingId;
      }

      id = R.id.exProgressBox;
      RelativeLayout exProgressBox = rootView.findViewById(id);
      if (exProgressBox == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass, and a root of another
      // type throws ClassCastException here.
      return new ExLinksItemBinding((LinearLayout) rootView, exLinkDesc, exLinkTitle,
          exLinksIconRight, exProgress, exProgressBox);
    }
    // The int id is turned into its resource name so the exception text names the view instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
