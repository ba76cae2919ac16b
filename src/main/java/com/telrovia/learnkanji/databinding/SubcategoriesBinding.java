/*
 * Wraps the subcategories layout, whose root is a ScrollView holding one required ListView, in an
 * object with a typed field for that list. The constructor is private, so a binding is created
 * only by bind, either directly on a tree that already exists or through inflate, which builds the
 * tree first.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class SubcategoriesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListView subcategoriesList;

  private SubcategoriesBinding(@NonNull ScrollView rootView,
      @NonNull ListView subcategoriesList) {
    this.rootView = rootView;
    this.subcategoriesList = subcategoriesList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout params declared on the XML root, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.subcategories, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.subcategoriesList;
      ListView subcategoriesList = rootView.findViewById(id);
      if (subcategoriesList == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ScrollView throws ClassCastException here,
      // after the list was found.
      return new SubcategoriesBinding((ScrollView) rootView, subcategoriesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
