/*
 * Builds or wraps the content_main layout and keeps a shadow view, a frame container and the
 * wrapper layout as final fields. Both inflate overloads end in bind, which looks up
 * app_bar_shadow and then content_fragment under the root. fragmentWrapper is not looked up: it is
 * the RelativeLayout root itself, so getRoot and fragmentWrapper return the same object. A missing
 * child stops bind with a NullPointerException naming it, and a root that is not a RelativeLayout
 * fails the casts.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View appBarShadow;

  @NonNull
  public final FrameLayout contentFragment;

  /**
   * Same object as rootView, kept as a public field so callers can reach the root by this name.
   */
  @NonNull
  public final RelativeLayout fragmentWrapper;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull View appBarShadow,
      @NonNull FrameLayout contentFragment, @NonNull RelativeLayout fragmentWrapper) {
    this.rootView = rootView;
    this.appBarShadow = appBarShadow;
    this.contentFragment = contentFragment;
    this.fragmentWrapper = fragmentWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This view is typed as plain View, so any widget with this ID passes; if both children are
      // absent, the message names app_bar_shadow.
      id = R.id.app_bar_shadow;
      View appBarShadow = rootView.findViewById(id);
      if (appBarShadow == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      FrameLayout contentFragment = rootView.findViewById(id);
      if (contentFragment == null) {
        break missingId;
      }

      // No null check is needed because the root always exists; this cast and the one below both
      // target the same object.
      RelativeLayout fragmentWrapper = (RelativeLayout) rootView;

      return new ContentMainBinding((RelativeLayout) rootView, appBarShadow, contentFragment,
          fragmentWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
