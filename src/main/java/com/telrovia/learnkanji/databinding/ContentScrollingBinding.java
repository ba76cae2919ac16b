/*
 * Holds typed references to the views of the content_scrolling layout, whose root is a
 * NestedScrollView containing text views, image views, layouts and a KanjiStrokeView. A caller
 * gets an instance either from inflate, which inflates the layout and passes the root to bind, or
 * by calling bind on a view tree it already has. bind looks up all twenty-two child views by id
 * and builds the object only when every one is found, so each public field is non-null once an
 * instance exists. All fields are final, so an instance keeps pointing at the views it was bound
 * to.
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

public final class ContentScrollingBinding implements ViewBinding {
  /**
   * The top view of the bound tree, reachable only through getRoot; its type is fixed by the cast
   * in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View detailSpacer;

  @NonNull
  public final LinearLayout errorsBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageWrapper;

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
  public final TextView kanjiInfoLesson2;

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

  @NonNull
  public final KanjiStrokeView viewStroke;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor just stores the references.
   */
  private ContentScrollingBinding(@NonNull NestedScrollView rootView, @NonNull View detailSpacer,
      @NonNull LinearLayout errorsBox, @NonNull ImageView image,
      @NonNull RelativeLayout imageWrapper, @NonNull View imgPlace,
      @NonNull TextView kanjiInfoErrors, @NonNull TextView kanjiInfoImg,
      @NonNull TextView kanjiInfoKana, @NonNull TextView kanjiInfoLesson,
      @NonNull TextView kanjiInfoLesson2, @NonNull TextView kanjiInfoRating,
      @NonNull TextView kanjiInfoReading, @NonNull TextView kanjiInfoStatus,
      @NonNull TextView kanjiInfoTranslate, @NonNull TextView kanjiInfoTxt,
      @NonNull TextView kanjiStatus, @NonNull LinearLayout kanjiStatusBox,
      @NonNull TextView kanjiStatusTxt, @NonNull TextView lblText, @NonNull RelativeLayout speakBtn,
      @NonNull ImageView viewBtn, @NonNull KanjiStrokeView viewStroke) {
    this.rootView = rootView;
    this.detailSpacer = detailSpacer;
    this.errorsBox = errorsBox;
    this.image = image;
    this.imageWrapper = imageWrapper;
    this.imgPlace = imgPlace;
    this.kanjiInfoErrors = kanjiInfoErrors;
    this.kanjiInfoImg = kanjiInfoImg;
    this.kanjiInfoKana = kanjiInfoKana;
    this.kanjiInfoLesson = kanjiInfoLesson;
    this.kanjiInfoLesson2 = kanjiInfoLesson2;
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

  /**
   * Returns the same NestedScrollView that bind received; the narrowed return type spares callers
   * a cast when adding it to a container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build layout params that suit parent without
   * attaching the root; the root is attached only afterwards, through addView, when attachToParent
   * is true. If attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a NestedScrollView, or the cast at the end throws ClassCastException;
   * each typed lookup also throws ClassCastException if the view at that id has a different class.
   */
  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id of
    // the lookup that failed; each step overwrites it just before searching.
    int id;
    // Any null lookup leaves this block through break missingId, skipping the constructor and
    // reaching the throw. Only the first absent view is reported: if imgPlace and kanjiInfoErrors
    // were both absent, id would stay R.id.imgPlace and the message would name only that one.
    missingId: {
      id = R.id.detail_spacer;
      View detailSpacer = rootView.findViewById(id);
      if (detailSpacer == null) {
        break missingId;
      }

      id = R.id.errorsBox;
      LinearLayout errorsBox = rootView.findViewById(id);
      if (errorsBox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageWrapper;
      RelativeLayout imageWrapper = rootView.findViewById(id);
      if (imageWrapper == null) {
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

      id = R.id.kanjiInfoLesson2;
      TextView kanjiInfoLesson2 = rootView.findViewById(id);
      if (kanjiInfoLesson2 == null) {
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

      // Last check; the view at this id must be the app's KanjiStrokeView or a subclass, since a
      // plain View here would fail the cast on assignment.
      id = R.id.view_stroke;
      KanjiStrokeView viewStroke = rootView.findViewById(id);
      if (viewStroke == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view.
      return new ContentScrollingBinding((NestedScrollView) rootView, detailSpacer, errorsBox,
          image, imageWrapper, imgPlace, kanjiInfoErrors, kanjiInfoImg, kanjiInfoKana,
          kanjiInfoLesson, kanjiInfoLesson2, kanjiInfoRating, kanjiInfoReading, kanjiInfoStatus,
          kanjiInfoTranslate, kanjiInfoTxt, kanjiStatus, kanjiStatusBox, kanjiStatusTxt, lblText,
          speakBtn, viewBtn, viewStroke);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it signals that the layout
    // lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
