/*
 * Binds the di_drawing2_item_bg_color layout, a ConstraintLayout holding a RoundedImageView and
 * two plain views under the ids iv_image, v_chk and v_frame. bind checks the three ids in order
 * and throws a NullPointerException naming the first missing one; on success it keeps the root,
 * reachable through getRoot.
 */
package com.symerel.drawinglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.symerel.drawinglib.R;

public final class DiDrawing2ItemBgColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DiDrawing2ItemBgColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull View vChk, @NonNull View vFrame) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiDrawing2ItemBgColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiDrawing2ItemBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding happens on the next line when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.di_drawing2_item_bg_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiDrawing2ItemBgColorBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of the block with id still set to that lookup.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.v_chk;
      View vChk = rootView.findViewById(id);
      if (vChk == null) {
        break missingId;
      }

      id = R.id.v_frame;
      View vFrame = rootView.findViewById(id);
      if (vFrame == null) {
        break missingId;
      }

      // The cast requires the item's root view to be a ConstraintLayout.
      return new DiDrawing2ItemBgColorBinding((ConstraintLayout) rootView, ivImage, vChk, vFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
