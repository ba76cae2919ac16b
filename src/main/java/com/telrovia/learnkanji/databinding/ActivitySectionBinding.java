package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

/**
 * Holds the views of R.layout.activity_section: the toolbar and the included content_section.
 */
public final class ActivitySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentSectionBinding sectionContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySectionBinding(@NonNull LinearLayout rootView,
      @NonNull ContentSectionBinding sectionContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.sectionContent = sectionContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.section_content;
      View sectionContent = rootView.findViewById(id);
      if (sectionContent == null) {
        break missingId;
      }
      ContentSectionBinding bindingSectionContent = ContentSectionBinding.bind(sectionContent);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySectionBinding((LinearLayout) rootView, bindingSectionContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
