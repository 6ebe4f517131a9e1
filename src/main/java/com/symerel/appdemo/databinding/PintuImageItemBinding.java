/*
 * Binds the pintu_image_item layout, which must contain a RoundedImageView with ID iv_image under
 * a ConstraintLayout root. bind checks that one view and, if it is absent, throws a
 * NullPointerException carrying its resource name. The inflate overloads inflate the layout and
 * return bind's result, and getRoot exposes the root.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PintuImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PintuImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage) {
        this.rootView = rootView;
    }

    @NonNull
    public static PintuImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_image;
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even though
            // iv_image was found.
            return new PintuImageItemBinding((ConstraintLayout) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PintuImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PintuImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is returned and passed
        // to bind.
        View root = inflater.inflate(R.layout.pintu_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
