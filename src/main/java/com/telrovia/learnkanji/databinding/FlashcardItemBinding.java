/*
 * Wraps the flashcard_item layout in typed fields. inflate builds the tree and passes its root to
 * bind, which finds thirteen child views by id and stores them in final fields. Most views come in
 * pairs, a plain one and one with a Mirror suffix, plus fTextMirrorBox with no partner. bind
 * treats all thirteen as required and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class FlashcardItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. The constructor receives it as a LinearLayout because bind
   * casts the root before building the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fAnswerBox;

  @NonNull
  public final RelativeLayout fAnswerBoxMirror;

  @NonNull
  public final LinearLayout fCardContent;

  @NonNull
  public final LinearLayout fCardContentMirror;

  @NonNull
  public final TextView fCardText;

  @NonNull
  public final TextView fCardTextMirror;

  @NonNull
  public final TextView fCardTranslate;

  @NonNull
  public final TextView fCardTranslateMirror;

  @NonNull
  public final LinearLayout fTextMirrorBox;

  @NonNull
  public final TextView fTranscriptBox;

  @NonNull
  public final TextView fTranscriptBoxMirror;

  @NonNull
  public final TextView showMsg;

  @NonNull
  public final TextView showMsgMirror;

  /**
   * Private, so the only way in is bind, which has checked each view for null before calling.
   */
  private FlashcardItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fAnswerBox,
      @NonNull RelativeLayout fAnswerBoxMirror, @NonNull LinearLayout fCardContent,
      @NonNull LinearLayout fCardContentMirror, @NonNull TextView fCardText,
      @NonNull TextView fCardTextMirror, @NonNull TextView fCardTranslate,
      @NonNull TextView fCardTranslateMirror, @NonNull LinearLayout fTextMirrorBox,
      @NonNull TextView fTranscriptBox, @NonNull TextView fTranscriptBoxMirror,
      @NonNull TextView showMsg, @NonNull TextView showMsgMirror) {
    this.rootView = rootView;
    this.fAnswerBox = fAnswerBox;
    this.fAnswerBoxMirror = fAnswerBoxMirror;
    this.fCardContent = fCardContent;
    this.fCardContentMirror = fCardContentMirror;
    this.fCardText = fCardText;
    this.fCardTextMirror = fCardTextMirror;
    this.fCardTranslate = fCardTranslate;
    this.fCardTranslateMirror = fCardTranslateMirror;
    this.fTextMirrorBox = fTextMirrorBox;
    this.fTranscriptBox = fTranscriptBox;
    this.fTranscriptBoxMirror = fTranscriptBoxMirror;
    this.showMsg = showMsg;
    this.showMsgMirror = showMsgMirror;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived and nothing is attached, leaving placement to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view is the layout's own root,
    // not the parent that inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.flashcard_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The checks run in field order, and a null at any step breaks out of the block past the
    // return. For instance, a layout lacking both fCardText and showMsg reports only fCardText,
    // because fCardText is checked first.
    missingId: {
      id = R.id.fAnswerBox;
      RelativeLayout fAnswerBox = rootView.findViewById(id);
      if (fAnswerBox == null) {
        break missingId;
      }

      id = R.id.fAnswerBoxMirror;
      RelativeLayout fAnswerBoxMirror = rootView.findViewById(id);
      if (fAnswerBoxMirror == null) {
        break missingId;
      }

      id = R.id.fCardContent;
      LinearLayout fCardContent = rootView.findViewById(id);
      if (fCardContent == null) {
        break missingId;
      }

      id = R.id.fCardContentMirror;
      LinearLayout fCardContentMirror = rootView.findViewById(id);
      if (fCardContentMirror == null) {
        break missingId;
      }

      id = R.id.fCardText;
      TextView fCardText = rootView.findViewById(id);
      if (fCardText == null) {
        break missingId;
      }

      id = R.id.fCardTextMirror;
      TextView fCardTextMirror = rootView.findViewById(id);
      if (fCardTextMirror == null) {
        break missingId;
      }

      id = R.id.fCardTranslate;
      TextView fCardTranslate = rootView.findViewById(id);
      if (fCardTranslate == null) {
        break missingId;
      }

      id = R.id.fCardTranslateMirror;
      TextView fCardTranslateMirror = rootView.findViewById(id);
      if (fCardTranslateMirror == null) {
        break missingId;
      }

      id = R.id.fTextMirrorBox;
      LinearLayout fTextMirrorBox = rootView.findViewById(id);
      if (fTextMirrorBox == null) {
        break missingId;
      }

      id = R.id.fTranscriptBox;
      TextView fTranscriptBox = rootView.findViewById(id);
      if (fTranscriptBox == null) {
        break missingId;
      }

      id = R.id.fTranscriptBoxMirror;
      TextView fTranscriptBoxMirror = rootView.findViewById(id);
      if (fTranscriptBoxMirror == null) {
        break missingId;
      }

      id = R.id.showMsg;
      TextView showMsg = rootView.findViewById(id);
      if (showMsg == null) {
        break missingId;
      }

      id = R.id.showMsgMirror;
      TextView showMsgMirror = rootView.findViewById(id);
      if (showMsgMirror == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FlashcardItemBinding((LinearLayout) rootView, fAnswerBox, fAnswerBoxMirror,
          fCardContent, fCardContentMirror, fCardText, fCardTextMirror, fCardTranslate,
          fCardTranslateMirror, fTextMirrorBox, fTranscriptBox, fTranscriptBoxMirror, showMsg,
          showMsgMirror);
    }
    // id still holds the value that failed, so the exception names the exact missing view by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
