/*
 * Binds the ex_links_item_full layout with the same five child ids and view types that
 * ExLinksItemBinding uses, but inflates a different layout resource. The root is a LinearLayout,
 * and the fields cover the description and title texts, the right icon, the progress text and its
 * RelativeLayout box. inflate creates the view unattached, optionally adds it to the parent, and
 * calls bind. bind throws a NullPointerException naming the first child id it cannot find.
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

public final class ExLinksItemFullBinding implements ViewBinding {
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

  private ExLinksItemFullBinding(@NonNull LinearLayout rootView, @NonNull TextView exLinkDesc,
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
  public static ExLinksItemFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExLinksItemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout params, but attaching waits for the addView below, which
    // needs that parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ex_links_item_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExLinksItemFullBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from exLinkDesc to exProgressBox. The first one that returns null breaks out of
    // this block with id still set to it, and the later lookups never run.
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

      // The LinearLayout cast happens only after every child is found, so a root of the wrong type
      // fails with ClassCastException at this point.
      return new ExLinksItemFullBinding((LinearLayout) rootView, exLinkDesc, exLinkTitle,
          exLinksIconRight, exProgress, exProgressBox);
    }
    // getResourceName resolves the id kept from the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
