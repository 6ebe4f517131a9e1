/*
 * Binds the views of the main_er_fragment layout to typed fields. The inflate overloads build the
 * view tree, optionally add it to a parent, and pass the root to bind. bind looks up every
 * required child by id and then calls the private constructor. The binding keeps the root plus
 * eight of those children as final fields, and getRoot returns the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the layout root through
 * getRoot.
 */
public final class MainErFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor, which bind reaches only after every lookup has succeeded, so this
   * field and its three siblings are never null on a returned binding.
   */
  @NonNull
  public final ImageView ivZk;

  @NonNull
  public final ImageView ivZk2;

  @NonNull
  public final ImageView ivZk3;

  @NonNull
  public final ImageView ivZk4;

  /**
   * rv1 to rv4 come from the ids rv_1 to rv_4 and follow the same non-null rule as the image
   * fields.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  /**
   * Called only from bind, so every argument is a view already found in the same tree as the root.
   */
  private MainErFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivZk,
      @NonNull ImageView ivZk2, @NonNull ImageView ivZk3, @NonNull ImageView ivZk4,
      @NonNull ConstraintLayout layoutHuihua, @NonNull ConstraintLayout layoutShougong,
      @NonNull ConstraintLayout layoutShuicai, @NonNull ConstraintLayout layoutSumiao,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull RecyclerView rv3, @NonNull RecyclerView rv4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivZk = ivZk;
    this.ivZk2 = ivZk2;
    this.ivZk3 = ivZk3;
    this.ivZk4 = ivZk4;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while still
    // returning the layout root itself. Adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.main_er_fragment, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws. It never returns null.
   */
  @NonNull
  public static MainErFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if iv_zk and iv_zk2 are found but iv_zk3 is not, the break leaves id holding
    // R.id.iv_zk3, and the later ids, such as rv_1, are never looked up.
    missingId: {
      id = R.id.iv_zk;
      ImageView ivZk = rootView.findViewById(id);
      if (ivZk == null) {
        break missingId;
      }

      id = R.id.iv_zk2;
      ImageView ivZk2 = rootView.findViewById(id);
      if (ivZk2 == null) {
        break missingId;
      }

      id = R.id.iv_zk3;
      ImageView ivZk3 = rootView.findViewById(id);
      if (ivZk3 == null) {
        break missingId;
      }

      id = R.id.iv_zk4;
      ImageView ivZk4 = rootView.findViewById(id);
      if (ivZk4 == null) {
        break missingId;
      }

      id = R.id.layout_huihua;
      ConstraintLayout layoutHuihua = rootView.findViewById(id);
      if (layoutHuihua == null) {
        break missingId;
      }

      id = R.id.layout_shougong;
      ConstraintLayout layoutShougong = rootView.findViewById(id);
      if (layoutShougong == null) {
        break missingId;
      }

      id = R.id.layout_shuicai;
      ConstraintLayout layoutShuicai = rootView.findViewById(id);
      if (layoutShuicai == null) {
        break missingId;
      }

      id = R.id.layout_sumiao;
      ConstraintLayout layoutSumiao = rootView.findViewById(id);
      if (layoutSumiao == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv_3;
      RecyclerView rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv_4;
      RecyclerView rv4 = rootView.findViewById(id);
      if (rv4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout. A ClassCastException would
      // come only here, after all fourteen child lookups have passed.
      return new MainErFragmentBinding((ConstraintLayout) rootView, ivZk, ivZk2, ivZk3, ivZk4,
          layoutHuihua, layoutShougong, layoutShuicai, layoutSumiao, layoutTitle, rv1, rv2, rv3, rv4,
          tvTitle);
    }
    // Converts the numeric id into its resource name, of the form package:type/entry, so the
    // message names the missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
