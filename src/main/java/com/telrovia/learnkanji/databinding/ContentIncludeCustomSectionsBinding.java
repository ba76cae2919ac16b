/*
 * Builds or wraps the content_include_custom_sections layout and keeps five children as final
 * fields: four text views and one list. Both inflate overloads feed the inflated root into bind,
 * which finds each child under the root in field order. bind stops at the first one missing and
 * reports its resource name in a NullPointerException. If every child is found, bind casts the
 * root to LinearLayout and wraps it, so a different root type fails with ClassCastException
 * instead.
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

public final class ContentIncludeCustomSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customWordsDesc;

  @NonNull
  public final TextView customWordsNum;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionsTitle;

  private ContentIncludeCustomSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customWordsDesc, @NonNull TextView customWordsNum,
      @NonNull TextView loadingText, @NonNull RecyclerView recyclerView,
      @NonNull TextView sectionsTitle) {
    this.rootView = rootView;
    this.customWordsDesc = customWordsDesc;
    this.customWordsNum = customWordsNum;
    this.loadingText = loadingText;
    this.recyclerView = recyclerView;
    this.sectionsTitle = sectionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIncludeCustomSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIncludeCustomSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the inflater only uses parent for
    // layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_include_custom_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIncludeCustomSectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run from customWordsDesc to sectionsTitle; for example, if loading_text and
      // sectionsTitle are both absent, the third check breaks out first and the message names
      // loading_text.
      id = R.id.customWordsDesc;
      TextView customWordsDesc = rootView.findViewById(id);
      if (customWordsDesc == null) {
        break missingId;
      }

      id = R.id.customWordsNum;
      TextView customWordsNum = rootView.findViewById(id);
      if (customWordsNum == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // This ID is also looked up by ContentHome2Binding, and the lookup is scoped to this root,
      // so the two bindings do not share the view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sectionsTitle;
      TextView sectionsTitle = rootView.findViewById(id);
      if (sectionsTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; all five are known non-null here
      // because each null case broke out above.
      return new ContentIncludeCustomSectionsBinding((LinearLayout) rootView, customWordsDesc,
          customWordsNum, loadingText, recyclerView, sectionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
