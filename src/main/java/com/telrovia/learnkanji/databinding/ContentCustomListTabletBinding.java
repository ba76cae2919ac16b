/*
 * Binds the content_custom_list_tablet layout into a holder with the same fields and IDs as the
 * list binding, namely a loading TextView and a RecyclerView under a NestedScrollView root. The
 * inflate overloads hand the inflated root to bind, which stops at the first missing ID.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

/**
 * Final fields set once by the private constructor; instances come only from bind.
 */
public final class ContentCustomListTabletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView myRecyclerView;

  private ContentCustomListTabletBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView loadingText, @NonNull RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.myRecyclerView = myRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomListTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomListTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachToParent alone decides attachment; passing true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_custom_list_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomListTabletBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it on the missing view, with
    // loading_text checked first.
    missingId: {
      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // The cast requires the tablet layout's root to be a NestedScrollView, otherwise
      // ClassCastException is thrown.
      return new ContentCustomListTabletBinding((NestedScrollView) rootView, loadingText,
          myRecyclerView);
    }
    // Converts the stored ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
