/*
 * Binds the fragment_wordlist_11 layout, a NestedScrollView root holding a RelativeLayout listWrap
 * and a RecyclerView myRecyclerView. inflate builds the layout detached, adds it to parent only on
 * request, and passes the root to bind. bind looks up listWrap, then the recycler, and throws a
 * NullPointerException naming the first one missing.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class FragmentWordlist11Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout listWrap;

  @NonNull
  public final RecyclerView myRecyclerView;

  private FragmentWordlist11Binding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout listWrap, @NonNull RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.listWrap = listWrap;
    this.myRecyclerView = myRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordlist11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordlist11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. parent, if given, only
    // supplies layout parameters, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wordlist_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordlist11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout listWrap = rootView.findViewById(R.id.listWrap);
      if (listWrap == null) {
        id = R.id.listWrap;
        break missingId;
      }
      // myRecyclerView comes from the id my_recycler_view. This lookup runs only when listWrap was
      // found, so a layout lacking both reports listWrap.
      RecyclerView myRecyclerView = rootView.findViewById(R.id.my_recycler_view);
      if (myRecyclerView == null) {
        id = R.id.my_recycler_view;
        break missingId;
      }
      return new FragmentWordlist11Binding((NestedScrollView) rootView, listWrap, myRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
