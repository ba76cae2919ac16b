/*
 * Binds the fragment_stats layout: a NestedScrollView root with 19 required child views, among
 * them LinearLayout boxes, TextViews, two plain View dividers and the RecyclerView
 * recyclerHistory. inflate builds the tree and passes its root to bind. bind looks up every child
 * in a fixed order and constructs the binding in one call, only after all of them are found. The
 * first missing child ends the lookup, and the method throws a NullPointerException naming it, so
 * no partly filled binding is ever created.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so the
 * bound views stay fixed for the binding's lifetime.
 */
public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout errorsBox;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same holds for
   * statsHistoryDevider.
   */
  @NonNull
  public final View errorsDivider;

  /**
   * errorsZero and historyZero are required like every other child; bind offers no optional
   * handling for any view.
   */
  @NonNull
  public final TextView errorsZero;

  @NonNull
  public final LinearLayout historyBox;

  @NonNull
  public final TextView historyZero;

  @NonNull
  public final TextView mostErrors;

  @NonNull
  public final LinearLayout mostErrorsBox;

  @NonNull
  public final TextView recentErrors;

  @NonNull
  public final TextView recentFromTests;

  @NonNull
  public final LinearLayout recentKanjiBox;

  @NonNull
  public final LinearLayout recentLessonsBox;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView statsFamiliar;

  @NonNull
  public final View statsHistoryDevider;

  @NonNull
  public final TextView statsKnown;

  @NonNull
  public final TextView statsSeen;

  @NonNull
  public final LinearLayout statsStatuses;

  @NonNull
  public final TextView statsStudied;

  @NonNull
  public final LinearLayout studiedBox;

  /**
   * Parameters follow the same order as the lookups in bind and the argument list there. Adding a
   * view means changing the fields, this constructor, the lookup chain and the constructor call
   * together.
   */
  private FragmentStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout errorsBox, @NonNull View errorsDivider,
      @NonNull TextView errorsZero, @NonNull LinearLayout historyBox,
      @NonNull TextView historyZero, @NonNull TextView mostErrors,
      @NonNull LinearLayout mostErrorsBox, @NonNull TextView recentErrors,
      @NonNull TextView recentFromTests, @NonNull LinearLayout recentKanjiBox,
      @NonNull LinearLayout recentLessonsBox, @NonNull RecyclerView recyclerHistory,
      @NonNull TextView statsFamiliar, @NonNull View statsHistoryDevider,
      @NonNull TextView statsKnown, @NonNull TextView statsSeen,
      @NonNull LinearLayout statsStatuses, @NonNull TextView statsStudied,
      @NonNull LinearLayout studiedBox) {
    this.rootView = rootView;
    this.errorsBox = errorsBox;
    this.errorsDivider = errorsDivider;
    this.errorsZero = errorsZero;
    this.historyBox = historyBox;
    this.historyZero = historyZero;
    this.mostErrors = mostErrors;
    this.mostErrorsBox = mostErrorsBox;
    this.recentErrors = recentErrors;
    this.recentFromTests = recentFromTests;
    this.recentKanjiBox = recentKanjiBox;
    this.recentLessonsBox = recentLessonsBox;
    this.recyclerHistory = recyclerHistory;
    this.statsFamiliar = statsFamiliar;
    this.statsHistoryDevider = statsHistoryDevider;
    this.statsKnown = statsKnown;
    this.statsSeen = statsSeen;
    this.statsStatuses = statsStatuses;
    this.statsStudied = statsStudied;
    this.studiedBox = studiedBox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent, so the root gets no layout parameters
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the NestedScrollView itself, which bind casts.
    // With true it would return parent instead, and the cast in bind would see that view rather
    // than the layout's root.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and breaks on null. For example, if the first 11 views are present and
    // recycler_history is not, id is set to R.id.recycler_history and the remaining seven lookups
    // never run.
    missingId: {
      LinearLayout errorsBox = rootView.findViewById(R.id.errorsBox);
      if (errorsBox == null) {
        id = R.id.errorsBox;
        break missingId;
      }
      // findViewById searches the whole subtree below rootView, so each child may sit at any depth
      // inside the scroll view, not only directly under it.
      View errorsDivider = rootView.findViewById(R.id.errorsDivider);
      if (errorsDivider == null) {
        id = R.id.errorsDivider;
        break missingId;
      }
      TextView errorsZero = rootView.findViewById(R.id.errorsZero);
      if (errorsZero == null) {
        id = R.id.errorsZero;
        break missingId;
      }
      LinearLayout historyBox = rootView.findViewById(R.id.historyBox);
      if (historyBox == null) {
        id = R.id.historyBox;
        break missingId;
      }
      TextView historyZero = rootView.findViewById(R.id.historyZero);
      if (historyZero == null) {
        id = R.id.historyZero;
        break missingId;
      }
      TextView mostErrors = rootView.findViewById(R.id.mostErrors);
      if (mostErrors == null) {
        id = R.id.mostErrors;
        break missingId;
      }
      LinearLayout mostErrorsBox = rootView.findViewById(R.id.mostErrorsBox);
      if (mostErrorsBox == null) {
        id = R.id.mostErrorsBox;
        break missingId;
      }
      TextView recentErrors = rootView.findViewById(R.id.recentErrors);
      if (recentErrors == null) {
        id = R.id.recentErrors;
        break missingId;
      }
      TextView recentFromTests = rootView.findViewById(R.id.recentFromTests);
      if (recentFromTests == null) {
        id = R.id.recentFromTests;
        break missingId;
      }
      LinearLayout recentKanjiBox = rootView.findViewById(R.id.recentKanjiBox);
      if (recentKanjiBox == null) {
        id = R.id.recentKanjiBox;
        break missingId;
      }
      LinearLayout recentLessonsBox = rootView.findViewById(R.id.recentLessonsBox);
      if (recentLessonsBox == null) {
        id = R.id.recentLessonsBox;
        break missingId;
      }
      // recyclerHistory and statsStatuses are found under the ids recycler_history and
      // stats_statuses. The other 17 ids match their field names exactly.
      RecyclerView recyclerHistory = rootView.findViewById(R.id.recycler_history);
      if (recyclerHistory == null) {
        id = R.id.recycler_history;
        break missingId;
      }
      TextView statsFamiliar = rootView.findViewById(R.id.statsFamiliar);
      if (statsFamiliar == null) {
        id = R.id.statsFamiliar;
        break missingId;
      }
      View statsHistoryDevider = rootView.findViewById(R.id.statsHistoryDevider);
      if (statsHistoryDevider == null) {
        id = R.id.statsHistoryDevider;
        break missingId;
      }
      TextView statsKnown = rootView.findViewById(R.id.statsKnown);
      if (statsKnown == null) {
        id = R.id.statsKnown;
        break missingId;
      }
      TextView statsSeen = rootView.findViewById(R.id.statsSeen);
      if (statsSeen == null) {
        id = R.id.statsSeen;
        break missingId;
      }
      LinearLayout statsStatuses = rootView.findViewById(R.id.stats_statuses);
      if (statsStatuses == null) {
        id = R.id.stats_statuses;
        break missingId;
      }
      TextView statsStudied = rootView.findViewById(R.id.statsStudied);
      if (statsStudied == null) {
        id = R.id.statsStudied;
        break missingId;
      }
      LinearLayout studiedBox = rootView.findViewById(R.id.studiedBox);
      if (studiedBox == null) {
        id = R.id.studiedBox;
        break missingId;
      }
      // The cast runs only after all 19 children are found. A root that is not a NestedScrollView
      // then throws a ClassCastException rather than the missing-id NullPointerException.
      return new FragmentStatsBinding((NestedScrollView) rootView, errorsBox, errorsDivider,
          errorsZero, historyBox, historyZero, mostErrors, mostErrorsBox, recentErrors,
          recentFromTests, recentKanjiBox, recentLessonsBox, recyclerHistory, statsFamiliar,
          statsHistoryDevider, statsKnown, statsSeen, statsStatuses, statsStudied, studiedBox);
    }
    // Reached only after a break. id then holds the first missing resource id, and getResourceName
    // gives e.g. com.telrovia.learnkanji:id/errorsBox for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
