/*
 * Binds the user_ex_list_cat_header layout, a RelativeLayout root with three required children, to
 * typed fields. bind finds each child by ID and fills one extra field, expListHeaderBox, from the
 * root itself, so that field and getRoot() refer to the same view; inflate builds the tree and
 * defers to bind.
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

public final class UserExListCatHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView catProgress;

  @NonNull
  public final View expListDivider;

  @NonNull
  public final RelativeLayout expListHeaderBox;

  @NonNull
  public final TextView lblListHeader;

  private UserExListCatHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView catProgress,
      @NonNull View expListDivider, @NonNull RelativeLayout expListHeaderBox,
      @NonNull TextView lblListHeader) {
    this.rootView = rootView;
    this.catProgress = catProgress;
    this.expListDivider = expListDivider;
    this.expListHeaderBox = expListHeaderBox;
    this.lblListHeader = lblListHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserExListCatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout params are dropped and the caller attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserExListCatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.user_ex_list_cat_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserExListCatHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.catProgress;
      TextView catProgress = rootView.findViewById(id);
      if (catProgress == null) {
        break missingId;
      }

      id = R.id.expListDivider;
      View expListDivider = rootView.findViewById(id);
      if (expListDivider == null) {
        break missingId;
      }

      // No lookup is made for this field and id is left unchanged: the root is cast directly, so a
      // root that is not a RelativeLayout throws ClassCastException here, before lblListHeader is
      // searched.
      RelativeLayout expListHeaderBox = (RelativeLayout) rootView;

      // If lblListHeader is missing, id is reassigned just above the failed lookup, so the message
      // names lblListHeader and not the root.
      id = R.id.lblListHeader;
      TextView lblListHeader = rootView.findViewById(id);
      if (lblListHeader == null) {
        break missingId;
      }

      return new UserExListCatHeaderBinding((RelativeLayout) rootView, catProgress, expListDivider,
          expListHeaderBox, lblListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
