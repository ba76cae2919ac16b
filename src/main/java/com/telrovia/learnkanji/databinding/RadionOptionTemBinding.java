/*
 * Holds typed references to the views of the radion_option_tem layout: two ImageViews, three
 * FrameLayouts, a TextView, a RadioButton and a nested RelativeLayout. inflate builds the layout
 * and hands its root to bind. bind looks up each child by id and refuses to build an instance if
 * any is absent, reporting the first missing id by name. Callers that already hold such a tree can
 * skip inflate and call bind directly.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class RadionOptionTemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCorrectTick;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final FrameLayout optionSelectorActive;

  @NonNull
  public final FrameLayout optionSelectorCorrect;

  @NonNull
  public final FrameLayout optionSelectorError;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Private; bind calls it only after all eight lookups succeed, so no field is ever null.
   */
  private RadionOptionTemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconCorrectTick, @NonNull ImageView iconError,
      @NonNull FrameLayout optionSelectorActive, @NonNull FrameLayout optionSelectorCorrect,
      @NonNull FrameLayout optionSelectorError, @NonNull TextView optionText,
      @NonNull RadioButton radioButton, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.iconCorrectTick = iconCorrectTick;
    this.iconError = iconError;
    this.optionSelectorActive = optionSelectorActive;
    this.optionSelectorCorrect = optionSelectorCorrect;
    this.optionSelectorError = optionSelectorError;
    this.optionText = optionText;
    this.radioButton = radioButton;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadionOptionTemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent, so the root's layout_* attributes are
    // not resolved and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadionOptionTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which is
    // what bind needs. Attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.radion_option_tem, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadionOptionTemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in the shared variable before the search, so a break leaves it
    // naming the failing view. If icon_correct_tick and icon_error are found but
    // option_selector_active is not, the exception names option_selector_active.
    missingId: {
      id = R.id.icon_correct_tick;
      ImageView iconCorrectTick = rootView.findViewById(id);
      if (iconCorrectTick == null) {
        break missingId;
      }

      id = R.id.icon_error;
      ImageView iconError = rootView.findViewById(id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.option_selector_active;
      FrameLayout optionSelectorActive = rootView.findViewById(id);
      if (optionSelectorActive == null) {
        break missingId;
      }

      id = R.id.option_selector_correct;
      FrameLayout optionSelectorCorrect = rootView.findViewById(id);
      if (optionSelectorCorrect == null) {
        break missingId;
      }

      id = R.id.option_selector_error;
      FrameLayout optionSelectorError = rootView.findViewById(id);
      if (optionSelectorError == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      // findViewById searches rootView and its descendants, so this finds the first view with this
      // id anywhere in the tree.
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another type, even
      // though every child lookup has already succeeded.
      return new RadionOptionTemBinding((RelativeLayout) rootView, iconCorrectTick, iconError,
          optionSelectorActive, optionSelectorCorrect, optionSelectorError, optionText, radioButton,
          relativeLayout2);
    }
    // Turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
