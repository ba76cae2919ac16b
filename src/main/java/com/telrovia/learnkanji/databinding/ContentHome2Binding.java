/*
 * Builds or wraps the content_home_2 layout and keeps its text view and list as final fields for
 * callers. The one-argument inflate passes a null parent and false, and the three-argument inflate
 * always finishes in bind. bind looks up each required child under the root and throws
 * NullPointerException naming the first one missing. The root must be a LinearLayout for the cast
 * in bind to succeed.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreKanjiTxt;

  @NonNull
  public final RecyclerView recyclerView;

  private ContentHome2Binding(@NonNull LinearLayout rootView, @NonNull TextView moreKanjiTxt,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moreKanjiTxt = moreKanjiTxt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent-specific layout params are built and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params; attachment is
    // done by hand next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Because more_kanji_txt is checked first, a layout missing both children reports
      // more_kanji_txt, never recycler_view.
      id = R.id.more_kanji_txt;
      TextView moreKanjiTxt = rootView.findViewById(id);
      if (moreKanjiTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ContentHome2Binding((LinearLayout) rootView, moreKanjiTxt, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
