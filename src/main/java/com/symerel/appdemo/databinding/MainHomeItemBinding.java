/*
 * Binds the main_home_item layout. inflate creates the tree and passes it to bind, which requires
 * six children and then builds a binding holding only the root. The lookups mix types: a plain
 * ImageView, a RoundedImageView from the roundedimageview library, three TextViews and a plain
 * View.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MainHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the root is stored. The six children are passed in after bind has confirmed them.
   */
  private MainHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuanz,
      @NonNull RoundedImageView ivImage, @NonNull TextView text, @NonNull TextView tvTitle,
      @NonNull TextView tvWatched, @NonNull View vBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.main_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // iv_guanz is checked first, so it is the one reported if every child is missing.
      id = R.id.iv_guanz;
      ImageView ivGuanz = rootView.findViewById(id);
      if (ivGuanz == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The lookup result is assigned to a RoundedImageView, so a view of another class under
      // iv_image would throw ClassCastException here rather than reach the missing-id path.
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watched;
      TextView tvWatched = rootView.findViewById(id);
      if (tvWatched == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // v_bg is typed as plain View, so any view class under that id passes.
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new MainHomeItemBinding((ConstraintLayout) rootView, ivGuanz, ivImage, text, tvTitle,
          tvWatched, vBg);
    }
    // Runs only after a break, with id naming the first child whose lookup was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
