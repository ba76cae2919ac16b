/*
 * Wraps the fragment_kana layout, a NestedScrollView root holding a LinearLayout found by the
 * kanaItems id. inflate builds the tree, attaches it only when asked, and passes the root to bind.
 * bind either returns a holder with both views or throws a NullPointerException naming the missing
 * id.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class FragmentKanaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout kanaItems;

  private FragmentKanaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout kanaItems) {
    this.rootView = rootView;
    this.kanaItems = kanaItems;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_kana, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKanaBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // If kanaItems is not found, the break skips the return and control reaches the exception
    // below.
    missingId: {
      id = R.id.kanaItems;
      LinearLayout kanaItems = rootView.findViewById(id);
      if (kanaItems == null) {
        break missingId;
      }

      // Reached only when kanaItems exists. The cast throws ClassCastException if the layout's top
      // element is not a NestedScrollView.
      return new FragmentKanaBinding((NestedScrollView) rootView, kanaItems);
    }
    // id still holds the kanaItems id, which becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
