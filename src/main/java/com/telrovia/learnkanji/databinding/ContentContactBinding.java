/*
 * Binds the views of the content_contact layout to typed fields. Either inflate overload builds
 * the view tree from the layout resource and passes its root to bind. bind looks up thirteen
 * LinearLayout children by ID, throws a NullPointerException naming the first one it cannot find,
 * and otherwise builds an immutable holder whose getRoot returns the top LinearLayout.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding keeps pointing at the tree it was built from.
 */
public final class ContentContactBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appEnglishLink;

  @NonNull
  public final LinearLayout appFrenchLink;

  @NonNull
  public final LinearLayout appPrDeLink;

  @NonNull
  public final LinearLayout appPrEnLink;

  @NonNull
  public final LinearLayout appPrEsLink;

  @NonNull
  public final LinearLayout appPrFrLink;

  @NonNull
  public final LinearLayout appPrItLink;

  @NonNull
  public final LinearLayout appRussianLink;

  @NonNull
  public final LinearLayout contactShare;

  @NonNull
  public final LinearLayout openProLink;

  @NonNull
  public final LinearLayout rateAppLink;

  @NonNull
  public final LinearLayout sendFeedback;

  @NonNull
  public final LinearLayout sendReport;

  /**
   * Only bind calls this, after every lookup has returned non-null; the argument order must match
   * the order bind passes them in.
   */
  private ContentContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appEnglishLink, @NonNull LinearLayout appFrenchLink,
      @NonNull LinearLayout appPrDeLink, @NonNull LinearLayout appPrEnLink,
      @NonNull LinearLayout appPrEsLink, @NonNull LinearLayout appPrFrLink,
      @NonNull LinearLayout appPrItLink, @NonNull LinearLayout appRussianLink,
      @NonNull LinearLayout contactShare, @NonNull LinearLayout openProLink,
      @NonNull LinearLayout rateAppLink, @NonNull LinearLayout sendFeedback,
      @NonNull LinearLayout sendReport) {
    this.rootView = rootView;
    this.appEnglishLink = appEnglishLink;
    this.appFrenchLink = appFrenchLink;
    this.appPrDeLink = appPrDeLink;
    this.appPrEnLink = appPrEnLink;
    this.appPrEsLink = appPrEsLink;
    this.appPrFrLink = appPrFrLink;
    this.appPrItLink = appPrItLink;
    this.appRussianLink = appRussianLink;
    this.contactShare = contactShare;
    this.openProLink = openProLink;
    this.rateAppLink = rateAppLink;
    this.sendFeedback = sendFeedback;
    this.sendReport = sendReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ContentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params for
    // the root and the attaching is done on the next lines; if attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id on the first view that
    // was not found; if app_pr_en_link is absent, the three earlier lookups pass and id holds
    // R.id.app_pr_en_link.
    missingId: {
      id = R.id.app_english_link;
      // findViewById searches the root and its descendants; the result is cast to the declared
      // type on assignment, so a view of another class under this ID throws ClassCastException
      // instead of being reported as missing.
      LinearLayout appEnglishLink = rootView.findViewById(id);
      if (appEnglishLink == null) {
        break missingId;
      }

      id = R.id.app_french_link;
      LinearLayout appFrenchLink = rootView.findViewById(id);
      if (appFrenchLink == null) {
        break missingId;
      }

      id = R.id.app_pr_de_link;
      LinearLayout appPrDeLink = rootView.findViewById(id);
      if (appPrDeLink == null) {
        break missingId;
      }

      id = R.id.app_pr_en_link;
      LinearLayout appPrEnLink = rootView.findViewById(id);
      if (appPrEnLink == null) {
        break missingId;
      }

      id = R.id.app_pr_es_link;
      LinearLayout appPrEsLink = rootView.findViewById(id);
      if (appPrEsLink == null) {
        break missingId;
      }

      id = R.id.app_pr_fr_link;
      LinearLayout appPrFrLink = rootView.findViewById(id);
      if (appPrFrLink == null) {
        break missingId;
      }

      id = R.id.app_pr_it_link;
      LinearLayout appPrItLink = rootView.findViewById(id);
      if (appPrItLink == null) {
        break missingId;
      }

      id = R.id.app_russian_link;
      LinearLayout appRussianLink = rootView.findViewById(id);
      if (appRussianLink == null) {
        break missingId;
      }

      id = R.id.contact_share;
      LinearLayout contactShare = rootView.findViewById(id);
      if (contactShare == null) {
        break missingId;
      }

      id = R.id.openProLink;
      LinearLayout openProLink = rootView.findViewById(id);
      if (openProLink == null) {
        break missingId;
      }

      id = R.id.rateAppLink;
      LinearLayout rateAppLink = rootView.findViewById(id);
      if (rateAppLink == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      LinearLayout sendFeedback = rootView.findViewById(id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.send_report;
      LinearLayout sendReport = rootView.findViewById(id);
      if (sendReport == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ContentContactBinding((LinearLayout) rootView, appEnglishLink, appFrenchLink,
          appPrDeLink, appPrEnLink, appPrEsLink, appPrFrLink, appPrItLink, appRussianLink,
          contactShare, openProLink, rateAppLink, sendFeedback, sendReport);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
