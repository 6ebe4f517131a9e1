/*
 * Binds the views of the main_new_home_fragment layout to typed fields so callers reach them
 * without their own lookups. Each inflate overload builds the view tree and hands its root to
 * bind. bind looks up twenty-one required views by ID in a fixed order, then either passes them to
 * the private constructor or throws, naming the first ID not found. A caller holding an already
 * inflated root can call bind directly, and getRoot returns that same root.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;

public final class MainNewHomeFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout cl1;
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView ivh1;
    @NonNull
    public final ImageView ivh2;
    @NonNull
    public final ImageView ivh3;
    @NonNull
    public final ImageView ivh4;
    @NonNull
    public final ImageView ivh5;
    @NonNull
    public final RecyclerView rv;

    private MainNewHomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
            @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull HorizontalScrollView hs1,
            @NonNull HorizontalScrollView hs2, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
            @NonNull TextView ivSetting, @NonNull ImageView ivh1, @NonNull ImageView ivh2, @NonNull ImageView ivh3,
            @NonNull ImageView ivh4, @NonNull ImageView ivh5, @NonNull ConstraintLayout layoutTitle,
            @NonNull RecyclerView rv, @NonNull ConstraintLayout tt, @NonNull TextView tvTitle,
            @NonNull TextView tvxx1, @NonNull TextView tvxx2, @NonNull TextView tvxx3) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivh1 = ivh1;
        this.ivh2 = ivh2;
        this.ivh3 = ivh3;
        this.ivh4 = ivh4;
        this.ivh5 = ivh5;
        this.rv = rv;
    }

    @NonNull
    public static MainNewHomeFragmentBinding bind(@NonNull View rootView) {
        // Records the ID being looked up; after a break it still holds the missing view's ID for
        // the error message below.
        int id;
        // Any failed lookup breaks out of this labelled block and skips the return, so the method
        // either returns a complete binding or reaches the throw.
        missingId: {
            // findViewById searches the root and all its descendants, so a view nested at any
            // depth satisfies the lookup; the first ID absent in this order is the one reported.
            id = R.id.cl1;
            ConstraintLayout cl1 = rootView.findViewById(id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl2;
            ConstraintLayout cl2 = rootView.findViewById(id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.cl3;
            ConstraintLayout cl3 = rootView.findViewById(id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.hs1;
            HorizontalScrollView hs1 = rootView.findViewById(id);
            if (hs1 == null) {
                break missingId;
            }

            id = R.id.hs2;
            HorizontalScrollView hs2 = rootView.findViewById(id);
            if (hs2 == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            // iv_setting is fetched as a TextView, so the layout must declare a TextView or a
            // subclass under that ID; any other view type throws ClassCastException here instead
            // of taking the missing-ID path.
            id = R.id.iv_setting;
            TextView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ivh1;
            ImageView ivh1 = rootView.findViewById(id);
            if (ivh1 == null) {
                break missingId;
            }

            id = R.id.ivh2;
            ImageView ivh2 = rootView.findViewById(id);
            if (ivh2 == null) {
                break missingId;
            }

            id = R.id.ivh3;
            ImageView ivh3 = rootView.findViewById(id);
            if (ivh3 == null) {
                break missingId;
            }

            id = R.id.ivh4;
            ImageView ivh4 = rootView.findViewById(id);
            if (ivh4 == null) {
                break missingId;
            }

            id = R.id.ivh5;
            ImageView ivh5 = rootView.findViewById(id);
            if (ivh5 == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tt;
            ConstraintLayout tt = rootView.findViewById(id);
            if (tt == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvxx1;
            TextView tvxx1 = rootView.findViewById(id);
            if (tvxx1 == null) {
                break missingId;
            }

            id = R.id.tvxx2;
            TextView tvxx2 = rootView.findViewById(id);
            if (tvxx2 == null) {
                break missingId;
            }

            id = R.id.tvxx3;
            TextView tvxx3 = rootView.findViewById(id);
            if (tvxx3 == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a ConstraintLayout; otherwise
            // ClassCastException is thrown, after all the lookups have passed.
            return new MainNewHomeFragmentBinding((ConstraintLayout) rootView, cl1, cl2, cl3, hs1, hs2,
                    iv1, iv2, iv3, ivSetting, ivh1, ivh2, ivh3, ivh4, ivh5, layoutTitle, rv, tt,
                    tvTitle, tvxx1, tvxx2, tvxx3);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing rv
        // yields a message ending in id/rv rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainNewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainNewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because with true the
        // inflater would return the parent instead of the inflated root. Parent still supplies the
        // root's layout parameters, and attaching happens below.
        View root = inflater.inflate(R.layout.main_new_home_fragment, parent, false);
        // A true flag requires a non-null parent, since parent is dereferenced without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
