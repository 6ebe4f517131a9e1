/*
 * Inflates or wraps di_alpha_dialog and holds the seek bar, percent label and done button. bind
 * finds sb_alpha, tv_alpha and tv_done in that order and throws for the first missing one; inflate
 * passes its new root through bind.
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

/**
 * Binds layout di_alpha_dialog: the alpha seek bar, its percent label and the done button.
 */
public final class DiAlphaDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the ids: alphaSeekBar comes from sb_alpha, alphaText from tv_alpha and
   * doneButton from tv_done.
   */
  @NonNull
  public final AppCompatSeekBar alphaSeekBar;

  @NonNull
  public final TextView alphaText;

  @NonNull
  public final TextView doneButton;

  private DiAlphaDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar alphaSeekBar, @NonNull TextView alphaText,
      @NonNull TextView doneButton) {
    this.rootView = rootView;
    this.alphaSeekBar = alphaSeekBar;
    this.alphaText = alphaText;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiAlphaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiAlphaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.di_alpha_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiAlphaDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.sb_alpha;
      AppCompatSeekBar alphaSeekBar = rootView.findViewById(id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView alphaText = rootView.findViewById(id);
      if (alphaText == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new DiAlphaDialogBinding((RelativeLayout) rootView, alphaSeekBar, alphaText,
          doneButton);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
