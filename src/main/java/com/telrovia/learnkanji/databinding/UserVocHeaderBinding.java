/*
 * Binds the eight required views of the user_voc_header layout, under a LinearLayout root, to
 * public final fields. inflate builds the tree and hands its root to bind; bind finds every view
 * by ID before the private constructor runs, so either all eight fields are filled with non-null
 * views or an exception names the first absent one.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class UserVocHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userVocHeaderListTitle;

  @NonNull
  public final TextView userVocHeaderWordCount;

  @NonNull
  public final TextView userVocHeaderWordTxt;

  @NonNull
  public final ImageButton vocEditListButton;

  @NonNull
  public final LinearLayout vocHeaderCircle;

  @NonNull
  public final TextView vocHeaderDesc;

  @NonNull
  public final RelativeLayout vocListHeader;

  @NonNull
  public final LinearLayout vocTopHeader;

  private UserVocHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userVocHeaderListTitle, @NonNull TextView userVocHeaderWordCount,
      @NonNull TextView userVocHeaderWordTxt, @NonNull ImageButton vocEditListButton,
      @NonNull LinearLayout vocHeaderCircle, @NonNull TextView vocHeaderDesc,
      @NonNull RelativeLayout vocListHeader, @NonNull LinearLayout vocTopHeader) {
    this.rootView = rootView;
    this.userVocHeaderListTitle = userVocHeaderListTitle;
    this.userVocHeaderWordCount = userVocHeaderWordCount;
    this.userVocHeaderWordTxt = userVocHeaderWordTxt;
    this.vocEditListButton = vocEditListButton;
    this.vocHeaderCircle = vocHeaderCircle;
    this.vocHeaderDesc = vocHeaderDesc;
    this.vocListHeader = vocListHeader;
    this.vocTopHeader = vocTopHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVocHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout params are ignored and the caller attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVocHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.user_voc_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVocHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Worked case: if vocHeaderCircle is absent, the four lookups before it succeed, id holds
    // R.id.vocHeaderCircle at the break, vocHeaderDesc, vocListHeader and vocTopHeader are never
    // searched, and the message ends with a name of the form package:id/vocHeaderCircle.
    missingId: {
      id = R.id.userVocHeaderListTitle;
      // findViewById checks rootView itself and every descendant, so each view may sit at any
      // depth.
      TextView userVocHeaderListTitle = rootView.findViewById(id);
      if (userVocHeaderListTitle == null) {
        break missingId;
      }

      id = R.id.userVocHeaderWordCount;
      TextView userVocHeaderWordCount = rootView.findViewById(id);
      if (userVocHeaderWordCount == null) {
        break missingId;
      }

      id = R.id.userVocHeaderWordTxt;
      TextView userVocHeaderWordTxt = rootView.findViewById(id);
      if (userVocHeaderWordTxt == null) {
        break missingId;
      }

      id = R.id.vocEditListButton;
      // The view under this ID must be an ImageButton or a subclass; another type fails with
      // ClassCastException on assignment rather than with the missing-view exception.
      ImageButton vocEditListButton = rootView.findViewById(id);
      if (vocEditListButton == null) {
        break missingId;
      }

      id = R.id.vocHeaderCircle;
      LinearLayout vocHeaderCircle = rootView.findViewById(id);
      if (vocHeaderCircle == null) {
        break missingId;
      }

      id = R.id.vocHeaderDesc;
      TextView vocHeaderDesc = rootView.findViewById(id);
      if (vocHeaderDesc == null) {
        break missingId;
      }

      id = R.id.vocListHeader;
      RelativeLayout vocListHeader = rootView.findViewById(id);
      if (vocListHeader == null) {
        break missingId;
      }

      id = R.id.vocTopHeader;
      LinearLayout vocTopHeader = rootView.findViewById(id);
      if (vocTopHeader == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException only after all eight lookups succeed.
      return new UserVocHeaderBinding((LinearLayout) rootView, userVocHeaderListTitle,
          userVocHeaderWordCount, userVocHeaderWordTxt, vocEditListButton, vocHeaderCircle,
          vocHeaderDesc, vocListHeader, vocTopHeader);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
