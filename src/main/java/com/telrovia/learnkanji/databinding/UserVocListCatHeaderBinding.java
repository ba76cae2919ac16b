/*
 * Binds the user_voc_list_cat_header layout, a RelativeLayout root, to four typed fields: three
 * children found by ID and userVocHeaderWrapper, which is the root itself. bind checks each child
 * in turn and calls the private constructor only when all are present; inflate builds the tree and
 * passes its root to bind.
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

public final class UserVocListCatHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View expListDivider;

  @NonNull
  public final TextView userVocHeaderTitle;

  @NonNull
  public final RelativeLayout userVocHeaderWrapper;

  @NonNull
  public final TextView wordsCatCount;

  private UserVocListCatHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View expListDivider, @NonNull TextView userVocHeaderTitle,
      @NonNull RelativeLayout userVocHeaderWrapper, @NonNull TextView wordsCatCount) {
    this.rootView = rootView;
    this.expListDivider = expListDivider;
    this.userVocHeaderTitle = userVocHeaderTitle;
    this.userVocHeaderWrapper = userVocHeaderWrapper;
    this.wordsCatCount = wordsCatCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVocListCatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the XML root's layout params; the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVocListCatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only helps build layout params.
    View root = inflater.inflate(R.layout.user_voc_list_cat_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVocListCatHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.expListDivider;
      View expListDivider = rootView.findViewById(id);
      if (expListDivider == null) {
        break missingId;
      }

      id = R.id.userVocHeaderTitle;
      TextView userVocHeaderTitle = rootView.findViewById(id);
      if (userVocHeaderTitle == null) {
        break missingId;
      }

      // userVocHeaderWrapper is not looked up and id is left unchanged: the root is cast directly,
      // so it and getRoot() are the same object, and a root of another type throws
      // ClassCastException here, before wordsCatCount is searched.
      RelativeLayout userVocHeaderWrapper = (RelativeLayout) rootView;

      // If wordsCatCount is missing, id was reassigned just above, so the message names
      // wordsCatCount and not the root.
      id = R.id.wordsCatCount;
      TextView wordsCatCount = rootView.findViewById(id);
      if (wordsCatCount == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view, so no field of the binding is null.
      return new UserVocListCatHeaderBinding((RelativeLayout) rootView, expListDivider,
          userVocHeaderTitle, userVocHeaderWrapper, wordsCatCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
