/*
 * Wraps the user_ex_fragment layout, a LinearLayout root with one required ExpandableListView, in
 * an object that exposes that list as a typed field. inflate builds the tree and hands its root to
 * bind, and bind, the only caller of the private constructor, can also be used on a tree built
 * elsewhere.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class UserExFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView userExList;

  private UserExFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView userExList) {
    this.rootView = rootView;
    this.userExList = userExList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserExFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the XML root are not applied and the result is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserExFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent serves only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.user_ex_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserExFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.userExList;
      ExpandableListView userExList = rootView.findViewById(id);
      if (userExList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new UserExFragmentBinding((LinearLayout) rootView, userExList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
