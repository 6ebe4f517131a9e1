/*
 * Binds the activity_drawing3 layout's views by id and exposes the drawing view, toolbar icons and
 * two recycler views as fields. inflate builds the view tree and hands its root to bind, which
 * looks up every required id in a fixed order and throws as soon as one is missing. bind can also
 * be used on a root inflated elsewhere, as long as that root is a ConstraintLayout.
 */
package com.symerel.drawinglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.drawinglib.R;
import com.symerel.drawinglib.widget.DrawingView;

@SuppressWarnings("all")
public final class ActivityDrawing3Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPaintColor;

  /**
   * Receives every view bind found but keeps only those with public fields; ivLaftindex,
   * ivRightindex, layout1, layoutTitle and tvTitle are checked for presence and then dropped.
   */
  private ActivityDrawing3Binding(@NonNull ConstraintLayout rootView,
      @NonNull DrawingView drawingView, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLaftindex, @NonNull ImageView ivRedo, @NonNull ImageView ivRightindex,
      @NonNull ImageView ivSave, @NonNull ImageView ivUndo, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvPaintColor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawingView = drawingView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivRedo = ivRedo;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.recyclerView = recyclerView;
    this.rvPaintColor = rvPaintColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawing3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawing3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params for the root without
    // attaching it; attaching is done separately, and only when asked.
    View root = inflater.inflate(R.layout.activity_drawing3, parent, false);
    // Adds the root to the parent only after inflation, then binds the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawing3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.drawing_view;
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one in this sequence.
      DrawingView drawingView = rootView.findViewById(id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delect;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_laftindex;
      ImageView ivLaftindex = rootView.findViewById(id);
      if (ivLaftindex == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = rootView.findViewById(id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_rightindex;
      ImageView ivRightindex = rootView.findViewById(id);
      if (ivRightindex == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_paint_color;
      RecyclerView rvPaintColor = rootView.findViewById(id);
      if (rvPaintColor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityDrawing3Binding((ConstraintLayout) rootView, drawingView, ivBack,
          ivDelete, ivLaftindex, ivRedo, ivRightindex, ivSave, ivUndo, layout1, layoutTitle,
          recyclerView, rvPaintColor, tvTitle);
    }
    // Turns the failing id into its full resource name, package:type/entry, so the message names
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
