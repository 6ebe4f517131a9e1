/*
 * Checks that the di_drawing2_item_paint_color layout holds its iv_image, v_chk and v_frame views
 * and wraps the layout's root for typed access. Both inflate methods funnel into bind, which does
 * the checking and builds the object; bind can also take a root inflated elsewhere.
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

public final class DiDrawing2ItemPaintColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DiDrawing2ItemPaintColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull View checkView, @NonNull View frameView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiDrawing2ItemPaintColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiDrawing2ItemPaintColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind gets the layout's own root rather than the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.di_drawing2_item_paint_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiDrawing2ItemPaintColorBinding bind(@NonNull View rootView) {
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

      id = R.id.v_frame;
      View frameView = rootView.findViewById(id);
      if (frameView == null) {
        break missingId;
      }

      // All three views were found, so the only failure left is this cast, which throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new DiDrawing2ItemPaintColorBinding((ConstraintLayout) rootView, imageView, checkView,
          frameView);
    }
    // Reached only through a break, when id is the first of the three ids that was not found, in
    // the order iv_image, v_chk, v_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
