/*
 * Binds the kanji_info_dialog layout: eleven child views of a LinearLayout root are resolved by id
 * into typed public fields. These are nine TextViews plus the kanjiStatusBox LinearLayout. inflate
 * creates the layout and bind performs every lookup before the private constructor copies the
 * results into final fields. Lookups go in a fixed order, so when several ids are absent only the
 * first one in that order is reported. The fields hold the views found at bind time and are never
 * updated afterwards.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class KanjiInfoDialogBinding implements ViewBinding {
  /**
   * The dialog's outermost view; getRoot returns it, and bind takes it from the view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kanjiInfoErrors;

  @NonNull
  public final TextView kanjiInfoKana;

  @NonNull
  public final TextView kanjiInfoLesson;

  @NonNull
  public final TextView kanjiInfoRating;

  @NonNull
  public final TextView kanjiInfoReading;

  @NonNull
  public final TextView kanjiInfoStatus;

  @NonNull
  public final TextView kanjiInfoTranslate;

  @NonNull
  public final TextView kanjiInfoTxt;

  @NonNull
  public final TextView kanjiStatus;

  /**
   * The one child held as a LinearLayout rather than a TextView; a view with this id of another
   * type throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout kanjiStatusBox;

  @NonNull
  public final TextView kanjiStatusTxt;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private KanjiInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kanjiInfoErrors, @NonNull TextView kanjiInfoKana,
      @NonNull TextView kanjiInfoLesson, @NonNull TextView kanjiInfoRating,
      @NonNull TextView kanjiInfoReading, @NonNull TextView kanjiInfoStatus,
      @NonNull TextView kanjiInfoTranslate, @NonNull TextView kanjiInfoTxt,
      @NonNull TextView kanjiStatus, @NonNull LinearLayout kanjiStatusBox,
      @NonNull TextView kanjiStatusTxt) {
    this.rootView = rootView;
    this.kanjiInfoErrors = kanjiInfoErrors;
    this.kanjiInfoKana = kanjiInfoKana;
    this.kanjiInfoLesson = kanjiInfoLesson;
    this.kanjiInfoRating = kanjiInfoRating;
    this.kanjiInfoReading = kanjiInfoReading;
    this.kanjiInfoStatus = kanjiInfoStatus;
    this.kanjiInfoTranslate = kanjiInfoTranslate;
    this.kanjiInfoTxt = kanjiInfoTxt;
    this.kanjiStatus = kanjiStatus;
    this.kanjiStatusBox = kanjiStatusBox;
    this.kanjiStatusTxt = kanjiStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KanjiInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KanjiInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; the parent, if given,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.kanji_info_dialog, parent, false);
    // Attaching happens after inflation, so the same root is bound whether or not it is attached.
    if (attachToParent) {
      // A true attachToParent with a null parent makes this line throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KanjiInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.kanjiInfoErrors;
      TextView kanjiInfoErrors = rootView.findViewById(id);
      if (kanjiInfoErrors == null) {
        break missingId;
      }

      id = R.id.kanjiInfoKana;
      TextView kanjiInfoKana = rootView.findViewById(id);
      if (kanjiInfoKana == null) {
        break missingId;
      }

      id = R.id.kanjiInfoLesson;
      TextView kanjiInfoLesson = rootView.findViewById(id);
      if (kanjiInfoLesson == null) {
        break missingId;
      }

      // The order of these checks decides the error message. If kanjiInfoRating and kanjiStatus
      // are both absent, the exception names kanjiInfoRating because its check comes first.
      id = R.id.kanjiInfoRating;
      TextView kanjiInfoRating = rootView.findViewById(id);
      if (kanjiInfoRating == null) {
        break missingId;
      }

      id = R.id.kanjiInfoReading;
      TextView kanjiInfoReading = rootView.findViewById(id);
      if (kanjiInfoReading == null) {
        break missingId;
      }

      id = R.id.kanjiInfoStatus;
      TextView kanjiInfoStatus = rootView.findViewById(id);
      if (kanjiInfoStatus == null) {
        break missingId;
      }

      id = R.id.kanjiInfoTranslate;
      TextView kanjiInfoTranslate = rootView.findViewById(id);
      if (kanjiInfoTranslate == null) {
        break missingId;
      }

      id = R.id.kanjiInfoTxt;
      TextView kanjiInfoTxt = rootView.findViewById(id);
      if (kanjiInfoTxt == null) {
        break missingId;
      }

      id = R.id.kanjiStatus;
      TextView kanjiStatus = rootView.findViewById(id);
      if (kanjiStatus == null) {
        break missingId;
      }

      // Unlike the other lookups, this result is assigned to a LinearLayout variable; any other
      // view type with this id fails with ClassCastException, not a null check.
      id = R.id.kanjiStatusBox;
      LinearLayout kanjiStatusBox = rootView.findViewById(id);
      if (kanjiStatusBox == null) {
        break missingId;
      }

      id = R.id.kanjiStatusTxt;
      TextView kanjiStatusTxt = rootView.findViewById(id);
      if (kanjiStatusTxt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast is checked last, so a
      // non-LinearLayout root throws ClassCastException here.
      return new KanjiInfoDialogBinding((LinearLayout) rootView, kanjiInfoErrors, kanjiInfoKana,
          kanjiInfoLesson, kanjiInfoRating, kanjiInfoReading, kanjiInfoStatus, kanjiInfoTranslate,
          kanjiInfoTxt, kanjiStatus, kanjiStatusBox, kanjiStatusTxt);
    }
    // getResourceName expands the failed id into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
