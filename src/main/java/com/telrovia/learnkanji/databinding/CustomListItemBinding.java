/*
 * Holds direct references to the root RelativeLayout of the custom_list_item layout and to its
 * animObj, listStarIcon and text views, so callers avoid repeated lookups. Both inflate overloads
 * end in bind, and a caller can also pass an already inflated view to bind directly. bind looks
 * each child up by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class CustomListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View animObj;

  @NonNull
  public final RelativeLayout customListItemWrap;

  @NonNull
  public final ImageView listStarIcon;

  @NonNull
  public final TextView text;

  private CustomListItemBinding(@NonNull RelativeLayout rootView, @NonNull View animObj,
      @NonNull RelativeLayout customListItemWrap, @NonNull ImageView listStarIcon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.animObj = animObj;
    this.customListItemWrap = customListItemWrap;
    this.listStarIcon = listStarIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies its layout params. Attaching is done by hand below, so attachToParent true with a
    // null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.custom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return, and id still holds the lookup that
    // failed, so the message below names the first missing view.
    missingId: {
      id = R.id.animObj;
      View animObj = rootView.findViewById(id);
      if (animObj == null) {
        break missingId;
      }

      // The wrap field is the root itself rather than a child, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout customListItemWrap = (RelativeLayout) rootView;

      id = R.id.listStarIcon;
      ImageView listStarIcon = rootView.findViewById(id);
      if (listStarIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new CustomListItemBinding((RelativeLayout) rootView, animObj, customListItemWrap,
          listStarIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
