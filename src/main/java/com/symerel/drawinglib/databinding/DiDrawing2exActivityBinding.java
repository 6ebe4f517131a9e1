/*
 * Binds a screen layout made of image buttons, several container layouts, a RecyclerView and a
 * StickerView to typed public fields. Either inflate method creates the layout and passes its root
 * to bind. bind may also wrap a root the caller inflated, for example one set as an activity's
 * content. bind looks up 22 views in a fixed order and builds the binding only if all of them are
 * present, so every public field is non-null once the object exists. The first missing id aborts
 * the search and is reported in a NullPointerException.
 */
package com.symerel.drawinglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.drawinglib.R;
import com.symerel.drawinglib.widget.StickerView;

public final class DiDrawing2exActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Found under iv_bg; as with every field here, the binding only locates the view and sets
   * nothing on it.
   */
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView eraserButton;

  @NonNull
  public final ImageView funcButton;

  @NonNull
  public final ConstraintLayout funcLayout;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageCloseButton;

  @NonNull
  public final ImageView imageDoneButton;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView layerButton;

  @NonNull
  public final ImageView layerAddButton;

  /**
   * Found under rv_layer; the binding does not touch it, so its adapter and layout manager are
   * left for the caller to set.
   */
  @NonNull
  public final RecyclerView layerList;

  @NonNull
  public final ImageView layerCloseButton;

  @NonNull
  public final ImageView layerDeleteButton;

  /**
   * This is a FrameLayout while the other panel containers are ConstraintLayouts; the typed lookup
   * in bind only succeeds if the layout XML declares the same class at layout_layers.
   */
  @NonNull
  public final FrameLayout layersLayout;

  @NonNull
  public final ImageView paintButton;

  @NonNull
  public final ImageView saveButton;

  /**
   * This is the project's own StickerView type, so the view at stick_view must be that class or a
   * subclass.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout toolLayerLayout;

  private DiDrawing2exActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView backgroundView,
      @NonNull ImageView eraserButton, @NonNull ImageView funcButton,
      @NonNull ConstraintLayout funcLayout, @NonNull ImageView imageButton,
      @NonNull ImageView imageCloseButton, @NonNull ImageView imageDoneButton,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView layerButton,
      @NonNull ImageView layerAddButton, @NonNull RecyclerView layerList,
      @NonNull ImageView layerCloseButton, @NonNull ImageView layerDeleteButton,
      @NonNull FrameLayout layersLayout, @NonNull ImageView paintButton,
      @NonNull ImageView saveButton, @NonNull StickerView stickerView,
      @NonNull TextView titleText1, @NonNull TextView titleText2,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout toolLayerLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundView = backgroundView;
    this.eraserButton = eraserButton;
    this.funcButton = funcButton;
    this.funcLayout = funcLayout;
    this.imageButton = imageButton;
    this.imageCloseButton = imageCloseButton;
    this.imageDoneButton = imageDoneButton;
    this.imageLayout = imageLayout;
    this.layerButton = layerButton;
    this.layerAddButton = layerAddButton;
    this.layerList = layerList;
    this.layerCloseButton = layerCloseButton;
    this.layerDeleteButton = layerDeleteButton;
    this.layersLayout = layersLayout;
    this.paintButton = paintButton;
    this.saveButton = saveButton;
    this.stickerView = stickerView;
    this.titleLayout = titleLayout;
    this.toolLayerLayout = toolLayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiDrawing2exActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiDrawing2exActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's layout params. Attaching is done by hand so bind gets
    // the layout's root rather than the parent, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.di_drawing2ex_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiDrawing2exActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // The lookups follow the alphabetical order of the id names, not the order of the fields. If
    // both iv_save and rv_layer are missing, id stops at iv_save and only that id is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.iv_eraser;
      ImageView eraserButton = rootView.findViewById(id);
      if (eraserButton == null) {
        break missingId;
      }

      id = R.id.iv_func;
      ImageView funcButton = rootView.findViewById(id);
      if (funcButton == null) {
        break missingId;
      }

      // iv_image is also used in the paint item layouts; findViewById searches only rootView and
      // its descendants, so the same id elsewhere does not interfere.
      id = R.id.iv_image;
      ImageView imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.iv_image_close;
      ImageView imageCloseButton = rootView.findViewById(id);
      if (imageCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_image_done;
      ImageView imageDoneButton = rootView.findViewById(id);
      if (imageDoneButton == null) {
        break missingId;
      }

      id = R.id.iv_layer;
      ImageView layerButton = rootView.findViewById(id);
      if (layerButton == null) {
        break missingId;
      }

      id = R.id.iv_layer_add;
      ImageView layerAddButton = rootView.findViewById(id);
      if (layerAddButton == null) {
        break missingId;
      }

      id = R.id.iv_layer_close;
      ImageView layerCloseButton = rootView.findViewById(id);
      if (layerCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_layer_delete;
      ImageView layerDeleteButton = rootView.findViewById(id);
      if (layerDeleteButton == null) {
        break missingId;
      }

      id = R.id.iv_paint;
      ImageView paintButton = rootView.findViewById(id);
      if (paintButton == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // Each typed lookup casts on assignment, so a view at this id of another class throws
      // ClassCastException instead of breaking out with a NullPointerException.
      id = R.id.layout_func;
      ConstraintLayout funcLayout = rootView.findViewById(id);
      if (funcLayout == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout_layers;
      FrameLayout layersLayout = rootView.findViewById(id);
      if (layersLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.layout_tool_layer;
      ConstraintLayout toolLayerLayout = rootView.findViewById(id);
      if (toolLayerLayout == null) {
        break missingId;
      }

      id = R.id.rv_layer;
      RecyclerView layerList = rootView.findViewById(id);
      if (layerList == null) {
        break missingId;
      }

      // A view found here that is not a StickerView fails the cast on assignment, not the null
      // check.
      id = R.id.stick_view;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      // Both title texts are required; a missing one fails the whole bind like any other view.
      id = R.id.tv_title;
      TextView titleText1 = rootView.findViewById(id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView titleText2 = rootView.findViewById(id);
      if (titleText2 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; this cast runs only after all 22 lookups have
      // succeeded.
      return new DiDrawing2exActivityBinding((ConstraintLayout) rootView, backButton, backgroundView,
          eraserButton, funcButton, funcLayout, imageButton, imageCloseButton, imageDoneButton,
          imageLayout, layerButton, layerAddButton, layerList, layerCloseButton, layerDeleteButton,
          layersLayout, paintButton, saveButton, stickerView, titleText1, titleText2, titleLayout,
          toolLayerLayout);
    }
    // For example, if iv_save is the first missing view, the message is the fixed prefix followed
    // by the package-qualified name ending in :id/iv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
