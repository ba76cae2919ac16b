/*
 * Holds the view tree of the content_ex_notif layout, whose LinearLayout root is the only view it
 * exposes, both as getRoot() and as exStarNotif. inflate builds the tree and bind wraps it without
 * any child lookup.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentExNotifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exStarNotif;

  private ContentExNotifBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exStarNotif) {
    this.rootView = rootView;
    this.exStarNotif = exStarNotif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ex_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExNotifBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is what rejects a null root; without it, a
    // null root would pass the cast below unchanged and be stored, because casting null does not
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout exStarNotif = (LinearLayout) rootView;

    return new ContentExNotifBinding((LinearLayout) rootView, exStarNotif);
  }
}
