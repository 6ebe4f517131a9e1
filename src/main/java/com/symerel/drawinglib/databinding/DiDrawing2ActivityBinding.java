/*
 * Binds the di_drawing2_activity layout, whose root is a ConstraintLayout, and exposes its drawing
 * view, toolbar buttons, two RecyclerViews and a VerticalSeekBar as fields. inflate creates the
 * tree and hands it to bind. bind resolves each required id in order and either constructs the
 * binding or throws a NullPointerException carrying the name of the first id it could not find.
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
import com.symerel.drawinglib.util.VerticalSeekBar;
import com.symerel.drawinglib.widget.drawing2.Drawing2View;

/**
 * All references are final and set once in the private constructor, so a binding always points at
 * the views it was built from.
 */
public final class DiDrawing2ActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Drawing2View drawingView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLaftindex;

  @NonNull
  public final ImageView ivRightindex;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rvPaintColor;

  @NonNull
  public final RecyclerView rvPaintType;

  /**
   * Typed as VerticalSeekBar, so the view bind finds under sb_paint_size must be of that type, or
   * the assignment fails with ClassCastException.
   */
  @NonNull
  public final VerticalSeekBar sbPaintSize;

  /**
   * Also takes layout1, layout2, layoutTitle and tvTitle, so its parameter order must stay aligned
   * with the call at the end of bind.
   */
  private DiDrawing2ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Drawing2View drawingView, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLaftindex, @NonNull ImageView ivRightindex, @NonNull ImageView ivSave,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView rvPaintColor,
      @NonNull RecyclerView rvPaintType, @NonNull VerticalSeekBar sbPaintSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawingView = drawingView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLaftindex = ivLaftindex;
    this.ivRightindex = ivRightindex;
    this.ivSave = ivSave;
    this.rvPaintColor = rvPaintColor;
    this.rvPaintType = rvPaintType;
    this.sbPaintSize = sbPaintSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiDrawing2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiDrawing2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to derive layout params; attachToRoot stays false, so the view is
    // added at most once, below.
    View root = inflater.inflate(R.layout.di_drawing2_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiDrawing2ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the message below reports that id.
    missingId: {
      id = R.id.drawing_view;
      Drawing2View drawingView = rootView.findViewById(id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_laftindex;
      ImageView ivLaftindex = rootView.findViewById(id);
      if (ivLaftindex == null) {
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

      // layout_1 and layout_2 have no public fields, yet their absence still aborts the bind.
      id = R.id.layout_1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_paint_color;
      RecyclerView rvPaintColor = rootView.findViewById(id);
      if (rvPaintColor == null) {
        break missingId;
      }

      id = R.id.rv_paint_type;
      RecyclerView rvPaintType = rootView.findViewById(id);
      if (rvPaintType == null) {
        break missingId;
      }

      id = R.id.sb_paint_size;
      VerticalSeekBar sbPaintSize = rootView.findViewById(id);
      if (sbPaintSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout.
      return new DiDrawing2ActivityBinding((ConstraintLayout) rootView, drawingView, ivBack,
          ivDelete, ivLaftindex, ivRightindex, ivSave, layout1, layout2, layoutTitle, rvPaintColor,
          rvPaintType, sbPaintSize, tvTitle);
    }
    // Resolves the failing int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
