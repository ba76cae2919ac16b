/*
 * Holds typed references to the views of the fragment_kana_tablet layout: a NestedScrollView root
 * and the LinearLayout kanaItems inside it. Callers get an instance in one of two ways. inflate
 * builds the layout and hands its root to bind, or bind is called directly on a root that is
 * already inflated. bind throws a NullPointerException naming the missing id if kanaItems is
 * absent.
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

public final class FragmentKanaTabletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout kanaItems;

  private FragmentKanaTabletBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentKanaTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKanaTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which bind needs. parent only supplies layout parameters here, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_kana_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKanaTabletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout kanaItems = rootView.findViewById(R.id.kanaItems);
      if (kanaItems == null) {
        id = R.id.kanaItems;
        break missingId;
      }
      return new FragmentKanaTabletBinding((NestedScrollView) rootView, kanaItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
