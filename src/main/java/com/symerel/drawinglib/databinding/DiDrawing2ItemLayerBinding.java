/*
 * Binds the views of the di_drawing2_item_layer layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate method creates the layout and hands its root to
 * bind. bind can also wrap a root that was inflated elsewhere. bind checks every required view
 * before it builds the object, so every public field of a binding that exists is non-null. A
 * missing view instead ends in a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;

import com.symerel.drawinglib.R;

public final class DiDrawing2ItemLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alphaIcon;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * This is the same object as the root, not a separate lookup: bind casts rootView and passes it
   * both here and as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView alphaText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View checkView;

  @NonNull
  public final ImageView visibilityIcon;

  private DiDrawing2ItemLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alphaIcon, @NonNull ImageView deleteIcon,
      @NonNull ConstraintLayout layout, @NonNull ImageView leftIcon, @NonNull ImageView lockIcon,
      @NonNull ImageView rightIcon, @NonNull TextView alphaText, @NonNull TextView titleText,
      @NonNull View checkView, @NonNull ImageView visibilityIcon) {
    this.rootView = rootView;
    this.alphaIcon = alphaIcon;
    this.deleteIcon = deleteIcon;
    this.layout = layout;
    this.leftIcon = leftIcon;
    this.lockIcon = lockIcon;
    this.rightIcon = rightIcon;
    this.alphaText = alphaText;
    this.titleText = titleText;
    this.checkView = checkView;
    this.visibilityIcon = visibilityIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiDrawing2ItemLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so the layout's own
    // width and height attributes are dropped until the view is added somewhere; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiDrawing2ItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params from it.
    // Attaching is done by hand below because inflate with attach true returns the parent, not the
    // layout's root that bind needs. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.di_drawing2_item_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiDrawing2ItemLayerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // The lookups run in the alphabetical order of the id names, and id always holds the id tried
    // last. After a break it therefore names the first missing view, and it is the only one
    // reported. For example, with both iv_lock and tv_title absent, the message names iv_lock.
    missingId: {
      id = R.id.iv_alpha;
      ImageView alphaIcon = rootView.findViewById(id);
      if (alphaIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      ImageView visibilityIcon = rootView.findViewById(id);
      if (visibilityIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; that
      // happens here, before tv_alpha is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_alpha;
      TextView alphaText = rootView.findViewById(id);
      if (alphaText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_chk;
      View checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      return new DiDrawing2ItemLayerBinding((ConstraintLayout) rootView, alphaIcon, deleteIcon,
          layout, leftIcon, lockIcon, rightIcon, alphaText, titleText, checkView, visibilityIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing iv_lock
    // gives a message ending in :id/iv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
