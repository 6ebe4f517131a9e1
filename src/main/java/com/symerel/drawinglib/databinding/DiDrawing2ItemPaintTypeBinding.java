/*
 * Checks that the di_drawing2_item_paint_type layout holds its iv_image and v_chk views and wraps
 * the layout's root for typed access. Both inflate methods funnel into bind, which can also take a
 * root inflated elsewhere. The check stops at the first missing id and reports it by its resource
 * name.
 */
package com.symerel.drawinglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.drawinglib.R;

public final class DiDrawing2ItemPaintTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DiDrawing2ItemPaintTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull View checkView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiDrawing2ItemPaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiDrawing2ItemPaintTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by hand so that bind receives
    // the layout's root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.di_drawing2_item_paint_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiDrawing2ItemPaintTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.v_chk;
      View checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      // Both views were found, so the only failure left is the cast when the root is not a
      // ConstraintLayout.
      return new DiDrawing2ItemPaintTypeBinding((ConstraintLayout) rootView, imageView, checkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
