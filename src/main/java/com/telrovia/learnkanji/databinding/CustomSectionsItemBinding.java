/*
 * Holds references to the LinearLayout root of the custom_sections_item layout and to its two
 * TextViews, sectionItemsCount and sectionTitle. Both inflate overloads inflate the layout without
 * letting the inflater attach it, optionally add it to the parent, and pass it to bind. bind finds
 * both children by id before it builds the binding, and throws a NullPointerException naming the
 * first id that is absent.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class CustomSectionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionItemsCount;

  @NonNull
  public final TextView sectionTitle;

  private CustomSectionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionItemsCount, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionItemsCount = sectionItemsCount;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching happens below.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_sections_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSectionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If both views are missing, id still holds sectionItemsCount
    // when the break fires, so only that name is reported.
    missingId: {
      id = R.id.sectionItemsCount;
      TextView sectionItemsCount = rootView.findViewById(id);
      if (sectionItemsCount == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after both
      // lookups have succeeded.
      return new CustomSectionsItemBinding((LinearLayout) rootView, sectionItemsCount, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
