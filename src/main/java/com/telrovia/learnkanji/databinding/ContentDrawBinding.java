/*
 * Wraps the view tree inflated from the content_draw layout in a holder that exposes its drawing
 * surface, two stroke views, four image buttons and a text view as final fields. Callers get an
 * instance from inflate, which inflates the layout and delegates to bind, or from bind directly on
 * an existing tree. bind looks up each child by id, and the private constructor only stores what
 * bind found, so every field is non-null once an instance exists.
 */
package com.telrovia.learnkanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.stroke.KanjiStrokeView;
import com.telrovia.learnkanji.stroke.drawing.DrawingView;

public final class ContentDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coord;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ImageButton ibGuide;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final ImageButton ibReplay;

  @NonNull
  public final ImageButton ibUndo;

  @NonNull
  public final KanjiStrokeView viewStrokeGuide;

  @NonNull
  public final KanjiStrokeView viewStrokeShow;

  private ContentDrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView coord,
      @NonNull DrawingView drawingView, @NonNull ImageButton ibGuide,
      @NonNull ImageButton ibRemove, @NonNull ImageButton ibReplay, @NonNull ImageButton ibUndo,
      @NonNull KanjiStrokeView viewStrokeGuide, @NonNull KanjiStrokeView viewStrokeShow) {
    this.rootView = rootView;
    this.coord = coord;
    this.drawingView = drawingView;
    this.ibGuide = ibGuide;
    this.ibRemove = ibRemove;
    this.ibReplay = ibReplay;
    this.ibUndo = ibUndo;
    this.viewStrokeGuide = viewStrokeGuide;
    this.viewStrokeShow = viewStrokeShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // from parent without adding the view; attachment, if requested, happens next, and requesting
    // it with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDrawBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // just tried, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.coord;
      TextView coord = rootView.findViewById(id);
      if (coord == null) {
        break missingId;
      }

      id = R.id.drawing_view;
      DrawingView drawingView = rootView.findViewById(id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.ib_guide;
      ImageButton ibGuide = rootView.findViewById(id);
      if (ibGuide == null) {
        break missingId;
      }

      id = R.id.ib_remove;
      ImageButton ibRemove = rootView.findViewById(id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.ib_replay;
      ImageButton ibReplay = rootView.findViewById(id);
      if (ibReplay == null) {
        break missingId;
      }

      id = R.id.ib_undo;
      ImageButton ibUndo = rootView.findViewById(id);
      if (ibUndo == null) {
        break missingId;
      }

      id = R.id.view_stroke_guide;
      KanjiStrokeView viewStrokeGuide = rootView.findViewById(id);
      if (viewStrokeGuide == null) {
        break missingId;
      }

      id = R.id.view_stroke_show;
      KanjiStrokeView viewStrokeShow = rootView.findViewById(id);
      if (viewStrokeShow == null) {
        break missingId;
      }

      return new ContentDrawBinding((RelativeLayout) rootView, coord, drawingView, ibGuide,
          ibRemove, ibReplay, ibUndo, viewStrokeGuide, viewStrokeShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
