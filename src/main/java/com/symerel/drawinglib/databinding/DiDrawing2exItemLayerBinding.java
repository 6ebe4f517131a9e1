/*
 * Checks that the di_drawing2ex_item_layer layout contains all eight of its required views and
 * wraps its root for typed access through getRoot. Both inflate methods create the layout and pass
 * its root to bind, and bind can also take a root inflated elsewhere. The object is built only
 * when every lookup succeeds. Otherwise a NullPointerException names the first missing id.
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

public final class DiDrawing2exItemLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DiDrawing2exItemLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alphaIcon, @NonNull ImageView downIcon, @NonNull ImageView lockIcon,
      @NonNull ImageView upIcon, @NonNull ImageView visibilityIcon, @NonNull TextView alphaText,
      @NonNull TextView titleText, @NonNull View checkView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiDrawing2exItemLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiDrawing2exItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attached by hand afterwards, so bind sees
    // the layout's root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.di_drawing2ex_item_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiDrawing2exItemLayerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Unlike the di_drawing2_item_layer binding, this layout is checked for iv_up and iv_down
    // instead of iv_left, iv_right and iv_delete. The ids are still tried in alphabetical name
    // order, and the first absent one is the one reported.
    missingId: {
      id = R.id.iv_alpha;
      ImageView alphaIcon = rootView.findViewById(id);
      if (alphaIcon == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView downIcon = rootView.findViewById(id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView upIcon = rootView.findViewById(id);
      if (upIcon == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      ImageView visibilityIcon = rootView.findViewById(id);
      if (visibilityIcon == null) {
        break missingId;
      }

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

      // All eight views exist at this point; the cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DiDrawing2exItemLayerBinding((ConstraintLayout) rootView, alphaIcon, downIcon,
          lockIcon, upIcon, visibilityIcon, alphaText, titleText, checkView);
    }
    // id is the first id whose lookup returned null, turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
