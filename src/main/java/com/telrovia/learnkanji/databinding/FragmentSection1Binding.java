/*
 * Binds the fragment_section1 layout: a ScrollView root that must contain a ListView with id
 * subcategoriesList. Both inflate overloads end in bind, which checks for that one child and
 * either wraps the root and the list or throws.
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

public final class FragmentSection1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListView subcategoriesList;

  private FragmentSection1Binding(@NonNull ScrollView rootView,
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
  public static FragmentSection1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   * With false, a null parent is accepted and the inflated root stays detached.
   */
  @NonNull
  public static FragmentSection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_section1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path below with id set,
    // instead of repeating the throw for each view.
    missingId: {
      ListView subcategoriesList = rootView.findViewById(R.id.subcategoriesList);
      if (subcategoriesList == null) {
        id = R.id.subcategoriesList;
        break missingId;
      }
      return new FragmentSection1Binding((ScrollView) rootView, subcategoriesList);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // com.telrovia.learnkanji:id/subcategoriesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
