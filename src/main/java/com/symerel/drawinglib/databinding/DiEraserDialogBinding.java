/*
 * Binds the di_eraser_dialog layout, whose root is a RelativeLayout, and exposes its done text and
 * size seek bar. The inflate methods create the layout and hand its root to bind. bind requires
 * both sb_paint_size and tv_done and otherwise throws a NullPointerException that names the
 * missing one.
 */
package com.symerel.drawinglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.symerel.drawinglib.R;

public final class DiEraserDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final AppCompatSeekBar sizeSeekBar;

  private DiEraserDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView doneText, @NonNull AppCompatSeekBar sizeSeekBar) {
    this.rootView = rootView;
    this.doneText = doneText;
    this.sizeSeekBar = sizeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiEraserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiEraserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind gets the dialog layout's root rather than the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.di_eraser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiEraserDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // The seek bar is checked before the done text because the lookups follow the id names, so
      // with both missing the message names sb_paint_size.
      id = R.id.sb_paint_size;
      AppCompatSeekBar sizeSeekBar = rootView.findViewById(id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      // Unlike the other bindings, this one casts the root to RelativeLayout, so the layout's root
      // must be one.
      return new DiEraserDialogBinding((RelativeLayout) rootView, doneText, sizeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
