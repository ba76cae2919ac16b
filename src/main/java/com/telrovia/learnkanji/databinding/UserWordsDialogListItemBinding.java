/*
 * Wraps the user_words_dialog_list_item layout: inflate creates the tree, and bind finds the
 * single TextView wordInfo under the RelativeLayout root and returns an immutable holder, throwing
 * if that view is absent.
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

public final class UserWordsDialogListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wordInfo;

  private UserWordsDialogListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wordInfo) {
    this.rootView = rootView;
    this.wordInfo = wordInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWordsDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWordsDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_words_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWordsDialogListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wordInfo;
      // On null, the break skips the constructor, and id still holds R.id.wordInfo, which the code
      // below turns into a resource name for the exception message.
      TextView wordInfo = (TextView) rootView.findViewById(id);
      if (wordInfo == null) {
        break missingId;
      }

      return new UserWordsDialogListItemBinding((RelativeLayout) rootView, wordInfo);
    }
    // getResourceName yields the package-qualified name in the form package:id/wordInfo, so the
    // message names the view instead of showing a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
