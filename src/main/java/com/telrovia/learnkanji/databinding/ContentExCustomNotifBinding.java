/*
 * Holds the view tree of the content_ex_custom_notif layout: a LinearLayout root and one TextView
 * found by id inside it. inflate creates the tree and hands it to bind, which builds the holder or
 * throws when the text view is absent.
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

public final class ContentExCustomNotifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customTestNotif;

  @NonNull
  public final LinearLayout exStarNotif;

  private ContentExCustomNotifBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customTestNotif, @NonNull LinearLayout exStarNotif) {
    this.rootView = rootView;
    this.customTestNotif = customTestNotif;
    this.exStarNotif = exStarNotif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExCustomNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExCustomNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ex_custom_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExCustomNotifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_test_notif;
      TextView customTestNotif = rootView.findViewById(id);
      if (customTestNotif == null) {
        break missingId;
      }

      // exStarNotif is not looked up: it is the root view itself, so exStarNotif and getRoot()
      // return the same LinearLayout object.
      LinearLayout exStarNotif = (LinearLayout) rootView;

      return new ContentExCustomNotifBinding((LinearLayout) rootView, customTestNotif, exStarNotif);
    }
    // Reached only when the lookup above returns null; getResourceName turns the id into its
    // package:type/entry name, for example an entry custom_test_notif under type id, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
