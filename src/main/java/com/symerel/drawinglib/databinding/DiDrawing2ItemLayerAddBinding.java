/*
 * Binds the di_drawing2_item_layer_add layout, a ConstraintLayout with one ImageView under
 * iv_layer_add that is exposed as ivLayerAdd. inflate builds the view and delegates to bind, which
 * either returns the binding or throws when that id is absent.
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

public final class DiDrawing2ItemLayerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLayerAdd;

  private DiDrawing2ItemLayerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLayerAdd) {
    this.rootView = rootView;
    this.ivLayerAdd = ivLayerAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiDrawing2ItemLayerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiDrawing2ItemLayerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the layout params; attachment is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.di_drawing2_item_layer_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiDrawing2ItemLayerAddBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block, so the failure is reported inline with the id's
    // resource name.
    int id = R.id.iv_layer_add;
    ImageView ivLayerAdd = rootView.findViewById(id);
    if (ivLayerAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root view is a ConstraintLayout and throws ClassCastException
    // otherwise.
    return new DiDrawing2ItemLayerAddBinding((ConstraintLayout) rootView, ivLayerAdd);
  }
}
