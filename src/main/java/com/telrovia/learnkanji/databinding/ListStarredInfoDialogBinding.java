/*
 * Holds typed references to the two text views of list_starred_info_dialog, a layout rooted at a
 * LinearLayout. The inflate overloads inflate it, optionally add it to a parent, and then delegate
 * to bind. bind requires both text views to be present under the given root. If one is absent, it
 * throws NullPointerException naming the first one it could not find.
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

public final class ListStarredInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView starredLessonsInfo;

  @NonNull
  public final TextView starredWordsInfo;

  private ListStarredInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView starredLessonsInfo, @NonNull TextView starredWordsInfo) {
    this.rootView = rootView;
    this.starredLessonsInfo = starredLessonsInfo;
    this.starredWordsInfo = starredWordsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStarredInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStarredInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, which addView then uses.
    View root = inflater.inflate(R.layout.list_starred_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStarredInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // starredLessonsInfo is checked before starredWordsInfo; this order fixes which id the
      // message reports when both are absent.
      id = R.id.starredLessonsInfo;
      TextView starredLessonsInfo = (TextView) rootView.findViewById(id);
      if (starredLessonsInfo == null) {
        break missingId;
      }

      id = R.id.starredWordsInfo;
      TextView starredWordsInfo = (TextView) rootView.findViewById(id);
      if (starredWordsInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ListStarredInfoDialogBinding((LinearLayout) rootView, starredLessonsInfo,
          starredWordsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
