/*
 * Wraps the root of the content_custom_sections_tablet layout, a NestedScrollView with no child
 * views bound by ID. Both inflate overloads end in bind, which rejects a null root and casts it.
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
 * Only the root is held; the private constructor leaves bind as the sole way to get an instance.
 */
public final class ContentCustomSectionsTabletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ContentCustomSectionsTabletBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomSectionsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomSectionsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_custom_sections_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomSectionsTabletBinding bind(@NonNull View rootView) {
    // There are no child lookups whose failure could be reported, so a null root is the only case
    // checked and it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the tablet layout's root is not a NestedScrollView.
    return new ContentCustomSectionsTabletBinding((NestedScrollView) rootView);
  }
}
