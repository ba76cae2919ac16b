/*
 * Holds typed references to the twelve child views of the content_starred layout, whose root is a
 * LinearLayout, unlike the other layouts here, which have scroll-view roots. inflate inflates the
 * layout and hands the root to bind; bind looks up each id in a fixed order from no_saved_lessons
 * to starredWordsWrap and constructs the binding only if every lookup succeeds. On the first
 * failed lookup it throws a NullPointerException naming that id, so a caller never receives a
 * binding with a null field.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

public final class ContentStarredBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts the received view to LinearLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noSavedLessons;

  @NonNull
  public final TextView noSavedWords;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final RecyclerView recyclerSaved;

  /**
   * Typed as a plain View, so any view class placed at this id passes the lookup.
   */
  @NonNull
  public final View starredDivider;

  @NonNull
  public final TextView starredForPro;

  @NonNull
  public final LinearLayout starredLessonsWrap;

  @NonNull
  public final LinearLayout starredPreview;

  @NonNull
  public final LinearLayout starredPreviewList;

  @NonNull
  public final TextView starredWordsHead;

  @NonNull
  public final TextView starredWordsTitle;

  @NonNull
  public final LinearLayout starredWordsWrap;

  /**
   * Private; only bind calls it, once all twelve lookups have returned views.
   */
  private ContentStarredBinding(@NonNull LinearLayout rootView, @NonNull TextView noSavedLessons,
      @NonNull TextView noSavedWords, @NonNull TextView previewTitle,
      @NonNull RecyclerView recyclerSaved, @NonNull View starredDivider,
      @NonNull TextView starredForPro, @NonNull LinearLayout starredLessonsWrap,
      @NonNull LinearLayout starredPreview, @NonNull LinearLayout starredPreviewList,
      @NonNull TextView starredWordsHead, @NonNull TextView starredWordsTitle,
      @NonNull LinearLayout starredWordsWrap) {
    this.rootView = rootView;
    this.noSavedLessons = noSavedLessons;
    this.noSavedWords = noSavedWords;
    this.previewTitle = previewTitle;
    this.recyclerSaved = recyclerSaved;
    this.starredDivider = starredDivider;
    this.starredForPro = starredForPro;
    this.starredLessonsWrap = starredLessonsWrap;
    this.starredPreview = starredPreview;
    this.starredPreviewList = starredPreviewList;
    this.starredWordsHead = starredWordsHead;
    this.starredWordsTitle = starredWordsTitle;
    this.starredWordsWrap = starredWordsWrap;
  }

  /**
   * Returns the LinearLayout root that bind received, with no cast needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ContentStarredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params; attaching is done separately with
   * addView, which throws a NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ContentStarredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_starred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStarredBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every null lookup breaks out of this block to the throw, skipping the remaining lookups;
    // with several views absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.no_saved_lessons;
      TextView noSavedLessons = rootView.findViewById(id);
      if (noSavedLessons == null) {
        break missingId;
      }

      id = R.id.no_saved_words;
      TextView noSavedWords = rootView.findViewById(id);
      if (noSavedWords == null) {
        break missingId;
      }

      id = R.id.preview_title;
      TextView previewTitle = rootView.findViewById(id);
      if (previewTitle == null) {
        break missingId;
      }

      id = R.id.recycler_saved;
      RecyclerView recyclerSaved = rootView.findViewById(id);
      if (recyclerSaved == null) {
        break missingId;
      }

      // Because this lookup is untyped, it can fail only on absence, never on the view's class.
      id = R.id.starredDivider;
      View starredDivider = rootView.findViewById(id);
      if (starredDivider == null) {
        break missingId;
      }

      id = R.id.starredForPro;
      TextView starredForPro = rootView.findViewById(id);
      if (starredForPro == null) {
        break missingId;
      }

      id = R.id.starredLessonsWrap;
      LinearLayout starredLessonsWrap = rootView.findViewById(id);
      if (starredLessonsWrap == null) {
        break missingId;
      }

      id = R.id.starred_preview;
      LinearLayout starredPreview = rootView.findViewById(id);
      if (starredPreview == null) {
        break missingId;
      }

      id = R.id.starred_preview_list;
      LinearLayout starredPreviewList = rootView.findViewById(id);
      if (starredPreviewList == null) {
        break missingId;
      }

      id = R.id.starredWordsHead;
      TextView starredWordsHead = rootView.findViewById(id);
      if (starredWordsHead == null) {
        break missingId;
      }

      id = R.id.starredWordsTitle;
      TextView starredWordsTitle = rootView.findViewById(id);
      if (starredWordsTitle == null) {
        break missingId;
      }

      id = R.id.starredWordsWrap;
      LinearLayout starredWordsWrap = rootView.findViewById(id);
      if (starredWordsWrap == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast here fixes the root type.
      return new ContentStarredBinding((LinearLayout) rootView, noSavedLessons, noSavedWords,
          previewTitle, recyclerSaved, starredDivider, starredForPro, starredLessonsWrap,
          starredPreview, starredPreviewList, starredWordsHead, starredWordsTitle,
          starredWordsWrap);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example the name
    // of R.id.starred_preview if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
