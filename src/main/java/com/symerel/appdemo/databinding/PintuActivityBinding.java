/*
 * Binds the pintu_activity layout, exposing the back button (an AnimImageView) and four
 * FrameLayout containers as public fields. bind checks seven IDs in order against the whole tree
 * under the root: iv_back, layout_chang, layout_chong, layout_mei, layout_ren, layout_title and
 * tv_title. It throws a NullPointerException naming the first absent one. Each inflate overload
 * inflates the layout and returns bind's result, so any binding returned has passed every check.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;
import com.symerel.utillib.custom.AnimImageView;

public final class PintuActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as AnimImageView from the utility library, so the layout's iv_back element must be
     * that class or a subclass for the lookup in bind to succeed.
     */
    @NonNull
    public final AnimImageView ivBack;
    @NonNull
    public final FrameLayout layoutChang;
    @NonNull
    public final FrameLayout layoutChong;
    @NonNull
    public final FrameLayout layoutMei;
    @NonNull
    public final FrameLayout layoutRen;

    private PintuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AnimImageView ivBack,
            @NonNull FrameLayout layoutChang, @NonNull FrameLayout layoutChong, @NonNull FrameLayout layoutMei,
            @NonNull FrameLayout layoutRen, @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutChang = layoutChang;
        this.layoutChong = layoutChong;
        this.layoutMei = layoutMei;
        this.layoutRen = layoutRen;
    }

    @NonNull
    public static PintuActivityBinding bind(@NonNull View rootView) {
        int id;
        // A failed check breaks out of this block with id still set to the failing resource,
        // skipping the constructor call.
        missingId: {
            id = R.id.iv_back;
            AnimImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_chang;
            FrameLayout layoutChang = rootView.findViewById(id);
            if (layoutChang == null) {
                break missingId;
            }

            id = R.id.layout_chong;
            FrameLayout layoutChong = rootView.findViewById(id);
            if (layoutChong == null) {
                break missingId;
            }

            id = R.id.layout_mei;
            FrameLayout layoutMei = rootView.findViewById(id);
            if (layoutMei == null) {
                break missingId;
            }

            id = R.id.layout_ren;
            FrameLayout layoutRen = rootView.findViewById(id);
            if (layoutRen == null) {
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

            return new PintuActivityBinding((ConstraintLayout) rootView, ivBack, layoutChang,
                    layoutChong, layoutMei, layoutRen, layoutTitle, tvTitle);
        }
        // Runs only when a lookup broke out of the block; the resolved resource name makes the
        // message readable, for example one ending in id/layout_mei.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PintuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PintuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout parameters come from parent when it is non-null, but the inflater itself never
        // attaches the view.
        View root = inflater.inflate(R.layout.pintu_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
