/*
 * Wraps the user_voc_fragment layout, a RelativeLayout root holding one required
 * ExpandableListView, in an object with a typed field for the list. bind, the only caller of the
 * private constructor, works on any existing tree, and inflate builds the tree first and hands its
 * root to bind.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class UserVocFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView userVocabList;

  private UserVocFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView userVocabList) {
    this.rootView = rootView;
    this.userVocabList = userVocabList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout params declared on the XML root are dropped and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVocFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching, if asked for, happens by addView
    // below.
    View root = inflater.inflate(R.layout.user_voc_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVocFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.userVocabList;
      ExpandableListView userVocabList = rootView.findViewById(id);
      if (userVocabList == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a RelativeLayout, even
      // though the list was found.
      return new UserVocFragmentBinding((RelativeLayout) rootView, userVocabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
