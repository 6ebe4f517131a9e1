/*
 * Builds typed access to the views of the di_bishua_activity layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through inflate, which hands the new tree to
 * bind, or call bind on a tree that is already inflated. bind looks up each required id under the
 * root, in a fixed order, and passes what it finds to the private constructor. The first lookup
 * that returns null stops the sequence and raises a NullPointerException naming that id, so a
 * caller gets either a fully populated binding or an exception.
 */
package com.symerel.drawinglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.drawinglib.R;
import com.symerel.drawinglib.widget.StickerView;
import com.symerel.drawinglib.widget.StickerView2;

/**
 * Implements ViewBinding, whose getRoot returns the top view of the bound tree; every field is
 * final, so a binding keeps the same view references for its whole lifetime.
 */
public final class DiBishuaActivityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAddLayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiClose;

  @NonNull
  public final ImageView ivEmojiDone;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivFacsimile;

  /**
   * Despite the iv prefix this reference is a TextView, the same type bind uses when it looks up
   * this id.
   */
  @NonNull
  public final TextView ivFacsimileChangeLocation;

  @NonNull
  public final ImageView ivFacsimileClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final ImageView ivImageDone;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ConstraintLayout layoutEmoji;

  @NonNull
  public final ConstraintLayout layoutFacsimile;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final FrameLayout layoutLayers;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutToolLayer;

  @NonNull
  public final RecyclerView rvLayer;

  /**
   * stickView and stickView2 have different types, StickerView and StickerView2, and come from the
   * separate ids stick_view and stick_view_2.
   */
  @NonNull
  public final StickerView stickView;

  @NonNull
  public final StickerView2 stickView2;

  /**
   * Private, so bind is the only way to create an instance; many parameters share a type, so a
   * swap against the call at the end of bind would still compile and wire the wrong views.
   */
  private DiBishuaActivityBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAddLayer,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground, @NonNull ImageView ivColor,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivEmojiClose, @NonNull ImageView ivEmojiDone,
      @NonNull ImageView ivEraser, @NonNull ImageView ivFacsimile,
      @NonNull TextView ivFacsimileChangeLocation, @NonNull ImageView ivFacsimileClose,
      @NonNull ImageView ivImage, @NonNull ImageView ivImageClose, @NonNull ImageView ivImageDone,
      @NonNull ImageView ivLayer, @NonNull ImageView ivPaint, @NonNull ImageView ivRedo,
      @NonNull ImageView ivSave, @NonNull ImageView ivShape, @NonNull ImageView ivUndo,
      @NonNull ConstraintLayout layoutEmoji, @NonNull ConstraintLayout layoutFacsimile,
      @NonNull LinearLayout layoutFunc, @NonNull ConstraintLayout layoutImage,
      @NonNull FrameLayout layoutLayers, @NonNull FrameLayout layoutMiddle,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout layoutToolLayer,
      @NonNull FrameLayout layoutTop, @NonNull RecyclerView rvLayer, @NonNull StickerView stickView,
      @NonNull StickerView2 stickView2, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitleEmoji, @NonNull TextView tvTitleFacsimile) {
    // These assignments only store references; no view is changed, measured or laid out here.
    this.rootView = rootView;
    this.cvAddLayer = cvAddLayer;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivColor = ivColor;
    this.ivEmoji = ivEmoji;
    this.ivEmojiClose = ivEmojiClose;
    this.ivEmojiDone = ivEmojiDone;
    this.ivEraser = ivEraser;
    this.ivFacsimile = ivFacsimile;
    this.ivFacsimileChangeLocation = ivFacsimileChangeLocation;
    this.ivFacsimileClose = ivFacsimileClose;
    this.ivImage = ivImage;
    this.ivImageClose = ivImageClose;
    this.ivImageDone = ivImageDone;
    this.ivLayer = ivLayer;
    this.ivPaint = ivPaint;
    this.ivSave = ivSave;
    this.ivShape = ivShape;
    this.layoutEmoji = layoutEmoji;
    this.layoutFacsimile = layoutFacsimile;
    this.layoutImage = layoutImage;
    this.layoutLayers = layoutLayers;
    this.layoutTitle = layoutTitle;
    this.layoutToolLayer = layoutToolLayer;
    this.rvLayer = rvLayer;
    this.stickView = stickView;
    this.stickView2 = stickView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiBishuaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent
    // and stays detached until the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiBishuaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // the parent's type without adding the view, so the add below happens once and only on
    // request.
    View root = inflater.inflate(R.layout.di_bishua_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DiBishuaActivityBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the first view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and reaching the
    // return inside means every id resolved.
    missingId: {
      id = R.id.cv_add_layer;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view with the id but another type fails instead with ClassCastException at the
      // assignment.
      CardView cvAddLayer = rootView.findViewById(id);
      if (cvAddLayer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_close;
      ImageView ivEmojiClose = rootView.findViewById(id);
      if (ivEmojiClose == null) {
        break missingId;
      }

      id = R.id.iv_emoji_done;
      ImageView ivEmojiDone = rootView.findViewById(id);
      if (ivEmojiDone == null) {
        break missingId;
      }

      id = R.id.iv_eraser;
      ImageView ivEraser = rootView.findViewById(id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.iv_facsimile;
      ImageView ivFacsimile = rootView.findViewById(id);
      if (ivFacsimile == null) {
        break missingId;
      }

      id = R.id.iv_facsimile_change_location;
      TextView ivFacsimileChangeLocation = rootView.findViewById(id);
      if (ivFacsimileChangeLocation == null) {
        break missingId;
      }

      id = R.id.iv_facsimile_close;
      ImageView ivFacsimileClose = rootView.findViewById(id);
      if (ivFacsimileClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_close;
      ImageView ivImageClose = rootView.findViewById(id);
      if (ivImageClose == null) {
        break missingId;
      }

      id = R.id.iv_image_done;
      ImageView ivImageDone = rootView.findViewById(id);
      if (ivImageDone == null) {
        break missingId;
      }

      id = R.id.iv_layer;
      ImageView ivLayer = rootView.findViewById(id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.iv_paint;
      ImageView ivPaint = rootView.findViewById(id);
      if (ivPaint == null) {
        break missingId;
      }

      // The redo, undo, func, middle, top and title views are checked just like the views exposed
      // as fields, so removing any of these ids from the layout also makes bind throw.
      id = R.id.iv_redo;
      ImageView ivRedo = rootView.findViewById(id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      ImageView ivShape = rootView.findViewById(id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.layout_emoji;
      ConstraintLayout layoutEmoji = rootView.findViewById(id);
      if (layoutEmoji == null) {
        break missingId;
      }

      id = R.id.layout_facsimile;
      ConstraintLayout layoutFacsimile = rootView.findViewById(id);
      if (layoutFacsimile == null) {
        break missingId;
      }

      id = R.id.layout_func;
      LinearLayout layoutFunc = rootView.findViewById(id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_layers;
      FrameLayout layoutLayers = rootView.findViewById(id);
      if (layoutLayers == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      FrameLayout layoutMiddle = rootView.findViewById(id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_tool_layer;
      LinearLayout layoutToolLayer = rootView.findViewById(id);
      if (layoutToolLayer == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rv_layer;
      RecyclerView rvLayer = rootView.findViewById(id);
      if (rvLayer == null) {
        break missingId;
      }

      id = R.id.stick_view;
      StickerView stickView = rootView.findViewById(id);
      if (stickView == null) {
        break missingId;
      }

      id = R.id.stick_view_2;
      StickerView2 stickView2 = rootView.findViewById(id);
      if (stickView2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_emoji;
      TextView tvTitleEmoji = rootView.findViewById(id);
      if (tvTitleEmoji == null) {
        break missingId;
      }

      id = R.id.tv_title_facsimile;
      TextView tvTitleFacsimile = rootView.findViewById(id);
      if (tvTitleFacsimile == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; binding any other root throws
      // ClassCastException here, after every lookup has passed.
      return new DiBishuaActivityBinding((RelativeLayout) rootView, cvAddLayer, ivBack,
          ivBackground, ivColor, ivEmoji, ivEmojiClose, ivEmojiDone, ivEraser, ivFacsimile,
          ivFacsimileChangeLocation, ivFacsimileClose, ivImage, ivImageClose, ivImageDone, ivLayer,
          ivPaint, ivRedo, ivSave, ivShape, ivUndo, layoutEmoji, layoutFacsimile, layoutFunc,
          layoutImage, layoutLayers, layoutMiddle, layoutTitle, layoutToolLayer, layoutTop,
          rvLayer, stickView, stickView2, tvTitle, tvTitle2, tvTitleEmoji, tvTitleFacsimile);
    }
    // getResourceName turns the int id into a package:type/entry string, so an absent iv_save
    // yields a name ending in id/iv_save, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
