/*
 * Wraps the fragment_starred layout, whose root is a NestedScrollView with no child views exposed,
 * so the binding carries only getRoot. inflate builds the layout and passes its root to bind,
 * which only checks for null and casts.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class FragmentStarredBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentStarredBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_starred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarredBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView. Any non-null
    // root that is not a NestedScrollView fails at the cast below with a ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentStarredBinding((NestedScrollView) rootView);
  }
}
