/*
 * Binds the di_bg_dialog layout's background color list, alpha seek bar and done button to fields
 * by id. inflate creates the views and passes the root to bind, which checks the three ids in
 * order and throws a NullPointerException naming the first one not found.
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

@SuppressWarnings("all")
public final class DiBgDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bgColorList;

  @NonNull
  public final AppCompatSeekBar alphaSeekBar;

  @NonNull
  public final TextView doneButton;

  private DiBgDialogBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bgColorList,
      @NonNull AppCompatSeekBar alphaSeekBar, @NonNull TextView doneButton) {
    this.rootView = rootView;
    this.bgColorList = bgColorList;
    this.alphaSeekBar = alphaSeekBar;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiBgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiBgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, when given, only supplies layout params until
    // the root is added below.
    View root = inflater.inflate(R.layout.di_bg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiBgDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Looked up first, so a layout missing the list reports this id even if the others are
      // absent too.
      id = R.id.rv_bg_color;
      RecyclerView bgColorList = rootView.findViewById(id);
      if (bgColorList == null) {
        break missingId;
      }

      id = R.id.sb_bg_color_alpha;
      AppCompatSeekBar alphaSeekBar = rootView.findViewById(id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DiBgDialogBinding((RelativeLayout) rootView, bgColorList, alphaSeekBar,
          doneButton);
    }
    // The error names the id by its full resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
