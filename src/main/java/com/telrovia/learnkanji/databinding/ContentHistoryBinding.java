/*
 * Builds or wraps the content_history layout and keeps its message text view and list as final
 * fields, so callers look them up only once. Both inflate overloads end in bind, which finds each
 * child under the given root and keeps that root for getRoot. The root must be a LinearLayout, or
 * the cast in bind throws ClassCastException.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noSavedInfo;

  @NonNull
  public final RecyclerView recyclerSaved;

  private ContentHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView noSavedInfo,
      @NonNull RecyclerView recyclerSaved) {
    this.rootView = rootView;
    this.noSavedInfo = noSavedInfo;
    this.recyclerSaved = recyclerSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params for that parent without
    // attaching the view; attaching happens only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when both no_saved_info and recycler_saved are absent the
      // exception names no_saved_info.
      id = R.id.no_saved_info;
      TextView noSavedInfo = rootView.findViewById(id);
      if (noSavedInfo == null) {
        break missingId;
      }

      id = R.id.recycler_saved;
      RecyclerView recyclerSaved = rootView.findViewById(id);
      if (recyclerSaved == null) {
        break missingId;
      }

      return new ContentHistoryBinding((LinearLayout) rootView, noSavedInfo, recyclerSaved);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
