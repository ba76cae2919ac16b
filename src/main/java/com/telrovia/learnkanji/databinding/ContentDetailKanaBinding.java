/*
 * Binds the content_detail_kana layout, a NestedScrollView whose descendants include text views,
 * images, layouts and a KanjiStrokeView, nineteen of which are looked up by ID. The inflate
 * overloads build the tree and pass its root to bind. bind checks the IDs in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it fills an
 * immutable holder whose getRoot returns the scroll view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.stroke.KanjiStrokeView;

/**
 * Instances come only from bind; every field is final and refers to a view inside the tree rooted
 * at rootView.
 */
public final class ContentDetailKanaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout errorsBox;

  @NonNull
  public final ImageView image;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses under this
   * ID.
   */
  @NonNull
  public final View imgPlace;

  @NonNull
  public final TextView kanjiInfoErrors;

  @NonNull
  public final TextView kanjiInfoImg;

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

  @NonNull
  public final LinearLayout kanjiStatusBox;

  @NonNull
  public final TextView kanjiStatusTxt;

  @NonNull
  public final TextView lblText;

  @NonNull
  public final RelativeLayout speakBtn;

  @NonNull
  public final ImageView viewBtn;

  /**
   * A KanjiStrokeView from the app's stroke package; if the view under view_stroke has another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KanjiStrokeView viewStroke;

  /**
   * Only bind calls this, once all nineteen lookups are non-null; the argument order must match
   * the order bind passes them in.
   */
  private ContentDetailKanaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout errorsBox, @NonNull ImageView image, @NonNull View imgPlace,
      @NonNull TextView kanjiInfoErrors, @NonNull TextView kanjiInfoImg,
      @NonNull TextView kanjiInfoKana, @NonNull TextView kanjiInfoLesson,
      @NonNull TextView kanjiInfoRating, @NonNull TextView kanjiInfoReading,
      @NonNull TextView kanjiInfoStatus, @NonNull TextView kanjiInfoTranslate,
      @NonNull TextView kanjiInfoTxt, @NonNull TextView kanjiStatus,
      @NonNull LinearLayout kanjiStatusBox, @NonNull TextView kanjiStatusTxt,
      @NonNull TextView lblText, @NonNull RelativeLayout speakBtn, @NonNull ImageView viewBtn,
      @NonNull KanjiStrokeView viewStroke) {
    this.rootView = rootView;
    this.errorsBox = errorsBox;
    this.image = image;
    this.imgPlace = imgPlace;
    this.kanjiInfoErrors = kanjiInfoErrors;
    this.kanjiInfoImg = kanjiInfoImg;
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
    this.lblText = lblText;
    this.speakBtn = speakBtn;
    this.viewBtn = viewBtn;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailKanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailKanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent, if any, only supplies layout params; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_detail_kana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailKanaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first absent view in this
    // order; if kanjiInfoLesson is missing, the six lookups before it pass and the message names
    // kanjiInfoLesson.
    missingId: {
      id = R.id.errorsBox;
      // findViewById searches the whole subtree, and the result is cast to the declared type on
      // assignment, so a view of the wrong class throws ClassCastException rather than taking the
      // missing-ID path.
      LinearLayout errorsBox = rootView.findViewById(id);
      if (errorsBox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgPlace;
      View imgPlace = rootView.findViewById(id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.kanjiInfoErrors;
      TextView kanjiInfoErrors = rootView.findViewById(id);
      if (kanjiInfoErrors == null) {
        break missingId;
      }

      id = R.id.kanjiInfoImg;
      TextView kanjiInfoImg = rootView.findViewById(id);
      if (kanjiInfoImg == null) {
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

      id = R.id.lbl_text;
      TextView lblText = rootView.findViewById(id);
      if (lblText == null) {
        break missingId;
      }

      id = R.id.speakBtn;
      RelativeLayout speakBtn = rootView.findViewById(id);
      if (speakBtn == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      ImageView viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      KanjiStrokeView viewStroke = rootView.findViewById(id);
      if (viewStroke == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new ContentDetailKanaBinding((NestedScrollView) rootView, errorsBox, image, imgPlace,
          kanjiInfoErrors, kanjiInfoImg, kanjiInfoKana, kanjiInfoLesson, kanjiInfoRating,
          kanjiInfoReading, kanjiInfoStatus, kanjiInfoTranslate, kanjiInfoTxt, kanjiStatus,
          kanjiStatusBox, kanjiStatusTxt, lblText, speakBtn, viewBtn, viewStroke);
    }
    // Reached only by a break; getResourceName converts the numeric ID to its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
