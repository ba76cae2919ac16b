/*
 * Binds the fragment_starred_tablet layout, a NestedScrollView root with no child views looked up,
 * so getRoot is the binding's only accessor. Both inflate overloads inflate the layout detached,
 * optionally add it to parent, and hand the root to bind.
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

public final class FragmentStarredTabletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentStarredTabletBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarredTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarredTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the inflated root rather than parent, which is what
    // the cast in bind expects. Attaching, when asked for, is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_starred_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarredTabletBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentStarredTabletBinding((NestedScrollView) rootView);
  }
}
