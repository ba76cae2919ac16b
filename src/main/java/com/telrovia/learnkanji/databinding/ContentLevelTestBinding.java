/*
 * Builds or wraps the content_level_test layout and keeps its ListView as a final field next to
 * the LinearLayout root. Both inflate overloads end in bind, which finds testLinksList under the
 * root. bind throws NullPointerException naming that ID when it is absent, or ClassCastException
 * when the root is not a LinearLayout.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentLevelTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView testLinksList;

  private ContentLevelTestBinding(@NonNull LinearLayout rootView,
      @NonNull ListView testLinksList) {
    this.rootView = rootView;
    this.testLinksList = testLinksList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLevelTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent layout params, until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLevelTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; a true flag with a null parent fails at the
    // manual addView.
    View root = inflater.inflate(R.layout.content_level_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLevelTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The single lookup means any missing-view failure names testLinksList.
      id = R.id.testLinksList;
      ListView testLinksList = rootView.findViewById(id);
      if (testLinksList == null) {
        break missingId;
      }

      return new ContentLevelTestBinding((LinearLayout) rootView, testLinksList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
