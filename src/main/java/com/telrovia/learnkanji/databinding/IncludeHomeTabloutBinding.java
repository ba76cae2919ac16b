/*
 * Binds the include_home_tablout layout, whose root view is itself the TabLayout. There is no
 * child to search, so bind only null-checks and casts the root, and both fields end up referring
 * to the same object.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telrovia.learnkanji.R;

public final class IncludeHomeTabloutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * When built by bind, rootView and tabLayout are the same instance.
   */
  private IncludeHomeTabloutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeTabloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeTabloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_tablout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeTabloutBinding bind(@NonNull View rootView) {
    // With no ID lookup, a null root is the only failure checked here, and the message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TabLayout.
    TabLayout tabLayout = (TabLayout) rootView;

    return new IncludeHomeTabloutBinding((TabLayout) rootView, tabLayout);
  }
}
