/*
 * Gives typed, final references to seven widgets of the user_voc_list_item layout and to its
 * RelativeLayout root. Either inflate overload builds the view tree from that layout and passes it
 * to bind, and bind can also be called on a tree that already exists. bind resolves every id in a
 * fixed order and builds an instance only when all of them are found, so a caller never gets a
 * binding with a null field.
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

public final class UserVocListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageCount;

  @NonNull
  public final TextView catWordsCount;

  @NonNull
  public final Button linkToVocabPage;

  @NonNull
  public final Button showStudiedWords;

  @NonNull
  public final TextView studiedCountDesc;

  @NonNull
  public final TextView studiedWordsCount;

  @NonNull
  public final TextView studiedWordsIcon;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout userVocItemWrapper;

  private UserVocListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView averageCount,
      @NonNull TextView catWordsCount, @NonNull Button linkToVocabPage,
      @NonNull Button showStudiedWords, @NonNull TextView studiedCountDesc,
      @NonNull TextView studiedWordsCount, @NonNull TextView studiedWordsIcon,
      @NonNull RelativeLayout userVocItemWrapper) {
    this.rootView = rootView;
    this.averageCount = averageCount;
    this.catWordsCount = catWordsCount;
    this.linkToVocabPage = linkToVocabPage;
    this.showStudiedWords = showStudiedWords;
    this.studiedCountDesc = studiedCountDesc;
    this.studiedWordsCount = studiedWordsCount;
    this.studiedWordsIcon = studiedWordsIcon;
    this.userVocItemWrapper = userVocItemWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the inflated layout itself and not
    // parent. parent still lets the root get layout parameters from that container. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_voc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVocListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view not found, in the order listed here.
    missingId: {
      id = R.id.averageCount;
      TextView averageCount = (TextView) rootView.findViewById(id);
      if (averageCount == null) {
        break missingId;
      }

      id = R.id.catWordsCount;
      TextView catWordsCount = (TextView) rootView.findViewById(id);
      if (catWordsCount == null) {
        break missingId;
      }

      id = R.id.linkToVocabPage;
      Button linkToVocabPage = (Button) rootView.findViewById(id);
      if (linkToVocabPage == null) {
        break missingId;
      }

      id = R.id.showStudiedWords;
      Button showStudiedWords = (Button) rootView.findViewById(id);
      if (showStudiedWords == null) {
        break missingId;
      }

      id = R.id.studiedCountDesc;
      TextView studiedCountDesc = (TextView) rootView.findViewById(id);
      if (studiedCountDesc == null) {
        break missingId;
      }

      id = R.id.studiedWordsCount;
      TextView studiedWordsCount = (TextView) rootView.findViewById(id);
      if (studiedWordsCount == null) {
        break missingId;
      }

      id = R.id.studiedWordsIcon;
      TextView studiedWordsIcon = (TextView) rootView.findViewById(id);
      if (studiedWordsIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout userVocItemWrapper = (RelativeLayout) rootView;

      return new UserVocListItemBinding((RelativeLayout) rootView, averageCount, catWordsCount,
          linkToVocabPage, showStudiedWords, studiedCountDesc, studiedWordsCount, studiedWordsIcon,
          userVocItemWrapper);
    }
    // Reached only through a break. For example, if averageCount is present but catWordsCount is
    // absent, id holds R.id.catWordsCount and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
