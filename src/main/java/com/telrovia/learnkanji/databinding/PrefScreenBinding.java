/*
 * Binds pref_screen, whose root is a NestedScrollView that contains a FrameLayout. The container
 * is found by a platform id rather than one of the app's own ids. The scroll view field is the
 * root itself. As in the other bindings, inflate ends in bind, and bind throws
 * NullPointerException naming the id if the container is absent.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class PrefScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final NestedScrollView settScroll;

  private PrefScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout listContainer, @NonNull NestedScrollView settScroll) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.settScroll = settScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the NestedScrollView root, which it casts directly.
    View root = inflater.inflate(R.layout.pref_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id comes from android.R, the platform's resources, not the app's R, so the layout must
      // give the container that platform id for the lookup to succeed.
      id = android.R.id.list_container;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // settScroll is not looked up: it is the root cast to NestedScrollView, so it and rootView
      // are the same object.
      NestedScrollView settScroll = (NestedScrollView) rootView;

      // Because settScroll is cast before this point, a root of another type throws
      // ClassCastException there first.
      return new PrefScreenBinding((NestedScrollView) rootView, listContainer, settScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
