/*
 * Wraps the user_words_dialog layout, whose LinearLayout root must contain a ListView with id
 * dialogWordsList. inflate builds the tree, and bind checks for that list before returning an
 * immutable holder.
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

public final class UserWordsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogWordsList;

  private UserWordsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogWordsList) {
    this.rootView = rootView;
    this.dialogWordsList = dialogWordsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWordsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned root is the layout itself. parent only
    // supplies layout parameters unless attachToParent calls for addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_words_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWordsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialogWordsList;
      ListView dialogWordsList = (ListView) rootView.findViewById(id);
      if (dialogWordsList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout,
      // and the list cast likewise needs a ListView under that id.
      return new UserWordsDialogBinding((LinearLayout) rootView, dialogWordsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
