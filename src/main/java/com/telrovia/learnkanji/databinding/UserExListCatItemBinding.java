/*
 * Binds the user_ex_list_cat_item layout, a RelativeLayout root, to eight typed fields: seven
 * children found by ID and chBox, which is the root itself. bind is the single path to the private
 * constructor; inflate builds the tree and passes its root there, and any missing child stops the
 * binding with an exception naming that child's ID.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class UserExListCatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageTxt;

  @NonNull
  public final RelativeLayout chBox;

  @NonNull
  public final TextView ex1Result;

  @NonNull
  public final TextView ex2Result;

  @NonNull
  public final TextView exResultTxt;

  @NonNull
  public final Button goToVocPage;

  @NonNull
  public final TextView lblListItem;

  @NonNull
  public final TextView progressTxt;

  private UserExListCatItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView averageTxt,
      @NonNull RelativeLayout chBox, @NonNull TextView ex1Result, @NonNull TextView ex2Result,
      @NonNull TextView exResultTxt, @NonNull Button goToVocPage, @NonNull TextView lblListItem,
      @NonNull TextView progressTxt) {
    this.rootView = rootView;
    this.averageTxt = averageTxt;
    this.chBox = chBox;
    this.ex1Result = ex1Result;
    this.ex2Result = ex2Result;
    this.exResultTxt = exResultTxt;
    this.goToVocPage = goToVocPage;
    this.lblListItem = lblListItem;
    this.progressTxt = progressTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserExListCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the XML root's layout params; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserExListCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only helps build layout params.
    View root = inflater.inflate(R.layout.user_ex_list_cat_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserExListCatItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.averageTxt;
      TextView averageTxt = rootView.findViewById(id);
      if (averageTxt == null) {
        break missingId;
      }

      // chBox is not looked up: it is the root cast to RelativeLayout, the same object getRoot()
      // returns, and the cast throws ClassCastException for any other root type before ex1_result
      // is searched.
      RelativeLayout chBox = (RelativeLayout) rootView;

      // The layout IDs ex1_result and ex2_result differ in spelling from the fields ex1Result and
      // ex2Result, so a search by field name will not find these IDs.
      id = R.id.ex1_result;
      TextView ex1Result = rootView.findViewById(id);
      if (ex1Result == null) {
        break missingId;
      }

      id = R.id.ex2_result;
      TextView ex2Result = rootView.findViewById(id);
      if (ex2Result == null) {
        break missingId;
      }

      id = R.id.exResultTxt;
      TextView exResultTxt = rootView.findViewById(id);
      if (exResultTxt == null) {
        break missingId;
      }

      // goToVocPage must be a Button or a subclass of it; a view of another type under this ID
      // fails on assignment with ClassCastException, not with the missing-view exception.
      id = R.id.goToVocPage;
      Button goToVocPage = rootView.findViewById(id);
      if (goToVocPage == null) {
        break missingId;
      }

      id = R.id.lblListItem;
      TextView lblListItem = rootView.findViewById(id);
      if (lblListItem == null) {
        break missingId;
      }

      id = R.id.progressTxt;
      TextView progressTxt = rootView.findViewById(id);
      if (progressTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so every field passed in is non-null.
      return new UserExListCatItemBinding((RelativeLayout) rootView, averageTxt, chBox, ex1Result,
          ex2Result, exResultTxt, goToVocPage, lblListItem, progressTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
