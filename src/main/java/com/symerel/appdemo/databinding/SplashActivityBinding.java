/*
 * Binds the splash_activity layout. bind requires an ImageView with ID iv_logo and a FrameLayout
 * with ID layout_ad beneath a ConstraintLayout root, checks them in that order and throws with the
 * first missing ID's name. The inflate overloads create the layout and go through bind; getRoot is
 * the only accessor.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;

public final class SplashActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SplashActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
            @NonNull FrameLayout layoutAd) {
        this.rootView = rootView;
    }

    @NonNull
    public static SplashActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.layout_ad;
            // A layout_ad view whose class is neither FrameLayout nor a subclass fails with
            // ClassCastException at this assignment.
            FrameLayout layoutAd = rootView.findViewById(id);
            if (layoutAd == null) {
                break missingId;
            }

            return new SplashActivityBinding((ConstraintLayout) rootView, ivLogo, layoutAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.splash_activity, parent, false);
        if (attachToParent) {
            // Adds the inflated root to parent, which must be non-null when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }
}
