/*
 * Inflates or wraps di_paint_dialog and holds the colour list, type list, size seek bar and
 * confirm button. bind looks them up in that order and throws for the first missing one; both
 * inflate overloads run through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.drawinglib.R;

/**
 * Binds layout di_paint_dialog: the colour and type lists, the size seek bar and the confirm
 * button.
 */
public final class DiPaintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final AppCompatSeekBar sbSize;

  @NonNull
  public final TextView btnConfirm;

  /**
   * rvColor and rvType are both RecyclerViews, so swapping them at the call in bind would compile
   * and wire the two lists the wrong way round.
   */
  private DiPaintDialogBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvType, @NonNull AppCompatSeekBar sbSize,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.rvColor = rvColor;
    this.rvType = rvType;
    this.sbSize = sbSize;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiPaintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiPaintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this returns the root and not the parent; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.di_paint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiPaintDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // With rv_type and btn_confirm both missing, the break happens at rv_type and only that id is
    // named.
    missingId: {
      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.sb_size;
      AppCompatSeekBar sbSize = rootView.findViewById(id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new DiPaintDialogBinding((RelativeLayout) rootView, rvColor, rvType, sbSize,
          btnConfirm);
    }
    // Only reached through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
