/*
 * Binds the fragment_wordlist_2 layout, whose root is a RelativeLayout holding the ListView
 * exposed as exLinksList. inflate creates the tree and defers to bind, which finds the list, casts
 * the root and builds the immutable holder.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class FragmentWordlist2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView exLinksList;

  /**
   * Private so that bind, which checks the list exists, is the only path to an instance.
   */
  private FragmentWordlist2Binding(@NonNull RelativeLayout rootView,
      @NonNull ListView exLinksList) {
    this.rootView = rootView;
    this.exLinksList = exLinksList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordlist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordlist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself rather than the parent, which bind
    // needs because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_wordlist_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordlist2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exLinksList;
      ListView exLinksList = rootView.findViewById(id);
      // A null result means no view under the root has this ID, and control jumps past the return
      // to the exception.
      if (exLinksList == null) {
        break missingId;
      }

      return new FragmentWordlist2Binding((RelativeLayout) rootView, exLinksList);
    }
    // The name has the form package:type/name, for example
    // "com.telrovia.learnkanji:id/exLinksList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
