/*
 * Binds the home_page_item2 layout, a NestedScrollView whose content is a nested layout found
 * under content_home_2. bind locates that view and hands it to ContentHome2Binding.bind, so the
 * result exposes the nested binding rather than a raw View.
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

public final class HomePageItem2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding built from the content_home_2 view rather than that view itself.
   */
  @NonNull
  public final ContentHome2Binding contentHome2;

  private HomePageItem2Binding(@NonNull NestedScrollView rootView,
      @NonNull ContentHome2Binding contentHome2) {
    this.rootView = rootView;
    this.contentHome2 = contentHome2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_home_2;
      // Looked up as a plain View because only its presence is checked here; typing it is left to
      // ContentHome2Binding.bind.
      View contentHome2 = rootView.findViewById(id);
      if (contentHome2 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found.
      ContentHome2Binding binding_contentHome2 = ContentHome2Binding.bind(contentHome2);

      return new HomePageItem2Binding((NestedScrollView) rootView, binding_contentHome2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
