/*
 * Gives typed access to the three TextViews of the cat_list_item layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by id and throws a NullPointerException naming the first id it cannot find.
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

public final class CatListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView catDesc;

  @NonNull
  public final TextView catProgress;

  @NonNull
  public final TextView catTitle;

  private CatListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView catDesc,
      @NonNull TextView catProgress, @NonNull TextView catTitle) {
    this.rootView = rootView;
    this.catDesc = catDesc;
    this.catProgress = catProgress;
    this.catTitle = catTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the code below does it. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatListItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so after any break it names the missing view; for
    // example, a layout without catProgress gives a message ending in id/catProgress.
    missingId: {
      id = R.id.catDesc;
      TextView catDesc = rootView.findViewById(id);
      if (catDesc == null) {
        break missingId;
      }

      id = R.id.catProgress;
      TextView catProgress = rootView.findViewById(id);
      if (catProgress == null) {
        break missingId;
      }

      id = R.id.catTitle;
      TextView catTitle = rootView.findViewById(id);
      if (catTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CatListItemBinding((RelativeLayout) rootView, catDesc, catProgress, catTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
