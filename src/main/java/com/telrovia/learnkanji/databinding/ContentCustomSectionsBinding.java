/*
 * Wraps the root of the content_custom_sections layout, a NestedScrollView with no child views
 * bound by ID. The inflate overloads build the tree and pass it to bind, which only checks the
 * root and casts it.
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

/**
 * Holds nothing but the root; instances come only from bind.
 */
public final class ContentCustomSectionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ContentCustomSectionsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so attachment follows attachToParent alone; true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_custom_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomSectionsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NestedScrollView.
    return new ContentCustomSectionsBinding((NestedScrollView) rootView);
  }
}
