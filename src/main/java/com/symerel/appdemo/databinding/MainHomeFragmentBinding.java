/*
 * Binds the main_home_fragment layout. inflate builds the tree and hands it to bind, which checks
 * all seven required children in a fixed order. It then constructs the binding and keeps the root
 * and the four ImageViews ivMian1 to ivMian4 as public final fields. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;

public final class MainHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other three ivMian fields, this is assigned only from a successful lookup, so it is
   * non-null on any binding returned by bind.
   */
  @NonNull
  public final ImageView ivMian1;

  @NonNull
  public final ImageView ivMian2;

  @NonNull
  public final ImageView ivMian3;

  @NonNull
  public final ImageView ivMian4;

  /**
   * Receives every checked view, but only the root and the four image views are stored.
   */
  private MainHomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMian1,
      @NonNull ImageView ivMian2, @NonNull ImageView ivMian3, @NonNull ImageView ivMian4,
      @NonNull FrameLayout layoutAd, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMian1 = ivMian1;
    this.ivMian2 = ivMian2;
    this.ivMian3 = ivMian3;
    this.ivMian4 = ivMian4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.main_home_fragment, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ids iv_mian_1 to iv_mian_4 map to ivMian1 to ivMian4. A missing iv_mian_2, for example,
      // stops the block before layout_ad is looked up.
      id = R.id.iv_mian_1;
      ImageView ivMian1 = rootView.findViewById(id);
      if (ivMian1 == null) {
        break missingId;
      }

      id = R.id.iv_mian_2;
      ImageView ivMian2 = rootView.findViewById(id);
      if (ivMian2 == null) {
        break missingId;
      }

      id = R.id.iv_mian_3;
      ImageView ivMian3 = rootView.findViewById(id);
      if (ivMian3 == null) {
        break missingId;
      }

      id = R.id.iv_mian_4;
      ImageView ivMian4 = rootView.findViewById(id);
      if (ivMian4 == null) {
        break missingId;
      }

      // layout_ad is required even though the binding does not keep it as a field, so a layout
      // without it fails here.
      id = R.id.layout_ad;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast then needs a
      // ConstraintLayout.
      return new MainHomeFragmentBinding((ConstraintLayout) rootView, ivMian1, ivMian2, ivMian3,
          ivMian4, layoutAd, layoutTitle, tvTitle);
    }
    // getResourceName turns the int id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
