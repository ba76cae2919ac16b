/*
 * Binds the fragment_wordlist_1 layout, whose RelativeLayout root must contain a ListView with id
 * listView. inflate inflates the layout without attaching, optionally adds it to parent, and
 * passes the root to bind. bind either wraps the root and the list or throws a
 * NullPointerException naming the missing id.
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

public final class FragmentWordlist1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  private FragmentWordlist1Binding(@NonNull RelativeLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordlist1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordlist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wordlist_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordlist1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }
      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // a ClassCastException, even after the ListView lookup succeeded.
      return new FragmentWordlist1Binding((RelativeLayout) rootView, listView);
    }
    // Reached only through the break, with id holding R.id.listView. getResourceName turns that
    // number into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
