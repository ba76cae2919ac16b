/*
 * Wraps the fragment_history1 layout, which binds no child views, only its NestedScrollView root.
 * inflate builds the tree from that layout and passes the root to bind. bind checks the root for
 * null and casts it into a new holder.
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

public final class FragmentHistory1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentHistory1Binding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens separately so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_history1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistory1Binding bind(@NonNull View rootView) {
    // A null root is reported by parameter name, since there are no ids to check here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the top element is a NestedScrollView.
    return new FragmentHistory1Binding((NestedScrollView) rootView);
  }
}
