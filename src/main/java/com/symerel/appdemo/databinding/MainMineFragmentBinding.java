/*
 * Binds the main_mine_fragment layout. inflate builds the tree and hands it to bind, which
 * requires eleven children in a fixed order before building the binding. The binding keeps the
 * root and five ImageViews as public final fields. Several fields carry names unlike their ids, so
 * changing an id in the layout means changing the matching lookup in bind.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;

public final class MainMineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under id iv1, not under a name matching the field.
   */
  @NonNull
  public final ImageView ivAvatar1;

  /**
   * ivIcon3, ivIcon4 and ivIcon5 come from the ids iv3, iv4 and iv5. Each is non-null on any
   * returned binding.
   */
  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  /**
   * Looked up under id ivxie.
   */
  @NonNull
  public final ImageView ivXie;

  /**
   * Receives all eleven verified children, but only the root and five image views become fields.
   */
  private MainMineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView header,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull ImageView ivIcon5, @NonNull ImageView ivXie, @NonNull FrameLayout layoutAd,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout ly1, @NonNull LinearLayout ly2,
      @NonNull LinearLayout ly3) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivXie = ivXie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The explicit branch below does any
    // attaching.
    View root = inflater.inflate(R.layout.main_mine_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // header is looked up first, so a layout missing both header and iv1 reports header.
      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The field-to-id mapping lives only in these lookups: iv1 feeds ivAvatar1, and the
      // constructor call below must keep the same argument order.
      id = R.id.iv1;
      ImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.ivxie;
      ImageView ivXie = rootView.findViewById(id);
      if (ivXie == null) {
        break missingId;
      }

      // layout_ad and the three LinearLayouts ly1 to ly3 are required for bind to succeed, even
      // though none of them becomes a field.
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

      id = R.id.ly1;
      LinearLayout ly1 = rootView.findViewById(id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.ly2;
      LinearLayout ly2 = rootView.findViewById(id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly3;
      LinearLayout ly3 = rootView.findViewById(id);
      if (ly3 == null) {
        break missingId;
      }

      // Argument order must match the constructor signature. Because all the image arguments share
      // one type, a swap would compile but bind the wrong views.
      return new MainMineFragmentBinding((ConstraintLayout) rootView, header, ivAvatar1, ivIcon3,
          ivIcon4, ivIcon5, ivXie, layoutAd, layoutTitle, ly1, ly2, ly3);
    }
    // The break leaves id on the first missing child. For example, if only ly2 is absent, the
    // message names ly2 and ly3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
