/*
 * Gives typed access to two TextViews and the import Button of the content_backup layout, whose
 * root is a NestedScrollView. Both inflate overloads build the tree and delegate to bind. bind
 * looks up exportDesc, importBtn and importInfo in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentBackupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView exportDesc;

  @NonNull
  public final Button importBtn;

  @NonNull
  public final TextView importInfo;

  private ContentBackupBinding(@NonNull NestedScrollView rootView, @NonNull TextView exportDesc,
      @NonNull Button importBtn, @NonNull TextView importInfo) {
    this.rootView = rootView;
    this.exportDesc = exportDesc;
    this.importBtn = importBtn;
    this.importInfo = importInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBackupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exportDesc;
      TextView exportDesc = rootView.findViewById(id);
      if (exportDesc == null) {
        break missingId;
      }

      id = R.id.importBtn;
      // The assignment casts the found view, so a view with this id that is not a Button throws
      // ClassCastException rather than reaching the missing-view message.
      Button importBtn = rootView.findViewById(id);
      if (importBtn == null) {
        break missingId;
      }

      id = R.id.importInfo;
      TextView importInfo = rootView.findViewById(id);
      if (importInfo == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new ContentBackupBinding((NestedScrollView) rootView, exportDesc, importBtn,
          importInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
