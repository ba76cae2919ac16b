/*
 * Binds the include_rate_star layout, whose only view is an ImageView. bind checks the root for
 * null and casts it, so getRoot() and rateStar return the same ImageView.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class IncludeRateStarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView rateStar;

  private IncludeRateStarBinding(@NonNull ImageView rootView, @NonNull ImageView rateStar) {
    this.rootView = rootView;
    this.rateStar = rateStar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRateStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRateStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the ImageView itself rather than the parent, and
    // bind then casts it directly.
    View root = inflater.inflate(R.layout.include_rate_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRateStarBinding bind(@NonNull View rootView) {
    // No findViewById happens here, so a null argument is rejected explicitly instead of surfacing
    // as a missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView rateStar = (ImageView) rootView;

    return new IncludeRateStarBinding((ImageView) rootView, rateStar);
  }
}
