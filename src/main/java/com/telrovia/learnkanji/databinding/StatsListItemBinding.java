/*
 * Gives typed access to the single title TextView of the stats_list_item layout, through inflate
 * or through bind on an existing tree, and throws NullPointerException naming the id when that
 * view is absent.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class StatsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; only bind constructs it, after textTitle is found.
   */
  private StatsListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached and its root layout_* attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the call return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.stats_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsListItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break here means textTitle was absent from the tree.
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a RelativeLayout.
      return new StatsListItemBinding((RelativeLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
