/*
 * Holds typed references to the views of the search_item_more layout. catItemWrap is the root view
 * itself, while the other three children are looked up by id. bind is the single place instances
 * are built: inflate calls it after building the layout, and callers with an existing tree call it
 * directly. A missing child stops construction with a NullPointerException that names its id.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class SearchItemMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final RelativeLayout catItemWrap;

  @NonNull
  public final LinearLayout openMore;

  @NonNull
  public final TextView openMoreTxt;

  @NonNull
  public final RelativeLayout openMoreWrap;

  /**
   * Private; reached only from bind after the three by-id lookups succeed.
   */
  private SearchItemMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout catItemWrap, @NonNull LinearLayout openMore,
      @NonNull TextView openMoreTxt, @NonNull RelativeLayout openMoreWrap) {
    this.rootView = rootView;
    this.catItemWrap = catItemWrap;
    this.openMore = openMore;
    this.openMoreTxt = openMoreTxt;
    this.openMoreWrap = openMoreWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout param resolution for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's own root for bind.
    View root = inflater.inflate(R.layout.search_item_more, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly rather than searched for, so this field cannot be missing. A
      // root that is not a RelativeLayout fails here with ClassCastException before any lookup
      // runs.
      RelativeLayout catItemWrap = (RelativeLayout) rootView;

      // The first id assignment comes after the cast, but before any break, so id is always set
      // when the error path runs.
      id = R.id.openMore;
      LinearLayout openMore = rootView.findViewById(id);
      if (openMore == null) {
        break missingId;
      }

      id = R.id.openMoreTxt;
      TextView openMoreTxt = rootView.findViewById(id);
      if (openMoreTxt == null) {
        break missingId;
      }

      id = R.id.openMoreWrap;
      RelativeLayout openMoreWrap = rootView.findViewById(id);
      if (openMoreWrap == null) {
        break missingId;
      }

      return new SearchItemMoreBinding((RelativeLayout) rootView, catItemWrap, openMore,
          openMoreTxt, openMoreWrap);
    }
    // Converts the id of the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
