/*
 * Holds references to every named view of the dialog_rate layout under a RelativeLayout root.
 * These are the three buttons, the feedback EditText and its wrapping LinearLayout, five star
 * RelativeLayouts, the two titles, the value wrap and a plain TextView. Both inflate overloads
 * inflate the layout and end in bind, which resolves all fourteen views by id. The binding is
 * built only once every lookup succeeds, and otherwise a NullPointerException names the first id
 * that is missing.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

/**
 * All view fields are final and set once in the private constructor, so a binding never points at
 * a different view tree after bind returns.
 */
public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRateLate;

  @NonNull
  public final Button btnRateSend;

  @NonNull
  public final Button btnRateSubmit;

  @NonNull
  public final EditText etRateFeedback;

  @NonNull
  public final LinearLayout rateFeedbackWrap;

  @NonNull
  public final RelativeLayout rateStar1;

  @NonNull
  public final RelativeLayout rateStar2;

  @NonNull
  public final RelativeLayout rateStar3;

  @NonNull
  public final RelativeLayout rateStar4;

  @NonNull
  public final RelativeLayout rateStar5;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final TextView rateTitleSend;

  @NonNull
  public final LinearLayout rateValueWrap;

  @NonNull
  public final TextView textView;

  private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRateLate,
      @NonNull Button btnRateSend, @NonNull Button btnRateSubmit, @NonNull EditText etRateFeedback,
      @NonNull LinearLayout rateFeedbackWrap, @NonNull RelativeLayout rateStar1,
      @NonNull RelativeLayout rateStar2, @NonNull RelativeLayout rateStar3,
      @NonNull RelativeLayout rateStar4, @NonNull RelativeLayout rateStar5,
      @NonNull TextView rateTitle, @NonNull TextView rateTitleSend,
      @NonNull LinearLayout rateValueWrap, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnRateLate = btnRateLate;
    this.btnRateSend = btnRateSend;
    this.btnRateSubmit = btnRateSubmit;
    this.etRateFeedback = etRateFeedback;
    this.rateFeedbackWrap = rateFeedbackWrap;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
    this.rateTitle = rateTitle;
    this.rateTitleSend = rateTitleSend;
    this.rateValueWrap = rateValueWrap;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout params. Attaching is done below by hand, so attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, and each one overwrites id before its lookup. So if
    // both btn_rate_send and rate_title are absent, the break fires at btn_rate_send, and only
    // that name appears in the message.
    missingId: {
      id = R.id.btn_rate_late;
      Button btnRateLate = rootView.findViewById(id);
      if (btnRateLate == null) {
        break missingId;
      }

      id = R.id.btn_rate_send;
      Button btnRateSend = rootView.findViewById(id);
      if (btnRateSend == null) {
        break missingId;
      }

      id = R.id.btn_rate_submit;
      Button btnRateSubmit = rootView.findViewById(id);
      if (btnRateSubmit == null) {
        break missingId;
      }

      id = R.id.et_rate_feedback;
      EditText etRateFeedback = rootView.findViewById(id);
      if (etRateFeedback == null) {
        break missingId;
      }

      id = R.id.rate_feedback_wrap;
      LinearLayout rateFeedbackWrap = rootView.findViewById(id);
      if (rateFeedbackWrap == null) {
        break missingId;
      }

      // The five star containers are looked up one by one with separate ids, so any single missing
      // star aborts the whole bind.
      id = R.id.rate_star_1;
      RelativeLayout rateStar1 = rootView.findViewById(id);
      if (rateStar1 == null) {
        break missingId;
      }

      id = R.id.rate_star_2;
      RelativeLayout rateStar2 = rootView.findViewById(id);
      if (rateStar2 == null) {
        break missingId;
      }

      id = R.id.rate_star_3;
      RelativeLayout rateStar3 = rootView.findViewById(id);
      if (rateStar3 == null) {
        break missingId;
      }

      id = R.id.rate_star_4;
      RelativeLayout rateStar4 = rootView.findViewById(id);
      if (rateStar4 == null) {
        break missingId;
      }

      id = R.id.rate_star_5;
      RelativeLayout rateStar5 = rootView.findViewById(id);
      if (rateStar5 == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = rootView.findViewById(id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rate_title_send;
      TextView rateTitleSend = rootView.findViewById(id);
      if (rateTitleSend == null) {
        break missingId;
      }

      id = R.id.rate_value_wrap;
      LinearLayout rateValueWrap = rootView.findViewById(id);
      if (rateValueWrap == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout fails
      // with ClassCastException even when every child was found.
      return new DialogRateBinding((RelativeLayout) rootView, btnRateLate, btnRateSend,
          btnRateSubmit, etRateFeedback, rateFeedbackWrap, rateStar1, rateStar2, rateStar3,
          rateStar4, rateStar5, rateTitle, rateTitleSend, rateValueWrap, textView);
    }
    // id still holds the value from the lookup that broke out of the block, so this resolves the
    // name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
