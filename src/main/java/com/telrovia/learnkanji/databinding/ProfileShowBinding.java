/*
 * Holds typed references to the views of the profile_show layout: two buttons, three text views
 * and two LinearLayout message containers. Callers get an instance either from inflate, which
 * builds the layout and passes its root to bind, or by calling bind on a tree already inflated
 * from that layout. bind finds each child by id in a fixed order and stops at the first one it
 * cannot find, so an instance only exists once all seven children have been found.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ProfileShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout getPremiumMsg;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final TextView textBuyView;

  @NonNull
  public final TextView textContinueView;

  @NonNull
  public final TextView textThankView;

  @NonNull
  public final LinearLayout thanksMsg;

  /**
   * Private, so bind is the only way to build an instance, and that happens only after every
   * lookup has returned a view.
   */
  private ProfileShowBinding(@NonNull RelativeLayout rootView, @NonNull Button continueButton,
      @NonNull LinearLayout getPremiumMsg, @NonNull Button purchaseButton,
      @NonNull TextView textBuyView, @NonNull TextView textContinueView,
      @NonNull TextView textThankView, @NonNull LinearLayout thanksMsg) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.getPremiumMsg = getPremiumMsg;
    this.purchaseButton = purchaseButton;
    this.textBuyView = textBuyView;
    this.textContinueView = textContinueView;
    this.textThankView = textThankView;
    this.thanksMsg = thanksMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_* attributes, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.profile_show, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileShowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the id of the first view not
    // found. For example, if continueButton is found but getPremiumMsg is not, the error names
    // getPremiumMsg and the later ids are never checked.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.getPremiumMsg;
      LinearLayout getPremiumMsg = rootView.findViewById(id);
      if (getPremiumMsg == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      Button purchaseButton = rootView.findViewById(id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.textBuyView;
      TextView textBuyView = rootView.findViewById(id);
      if (textBuyView == null) {
        break missingId;
      }

      id = R.id.textContinueView;
      TextView textContinueView = rootView.findViewById(id);
      if (textContinueView == null) {
        break missingId;
      }

      id = R.id.textThankView;
      TextView textThankView = rootView.findViewById(id);
      if (textThankView == null) {
        break missingId;
      }

      id = R.id.thanksMsg;
      LinearLayout thanksMsg = rootView.findViewById(id);
      if (thanksMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ProfileShowBinding((RelativeLayout) rootView, continueButton, getPremiumMsg,
          purchaseButton, textBuyView, textContinueView, textThankView, thanksMsg);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
