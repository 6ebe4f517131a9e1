/*
 * Binds the main_new_item layout, whose ConstraintLayout root must contain a RoundedImageView with
 * ID iv_image and a TextView with ID tv_title. Both inflate overloads end in bind, which checks
 * these two IDs in that order and throws naming the first one absent. The returned binding exposes
 * only the root, through getRoot.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MainNewItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private MainNewItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
    }

    @NonNull
    public static MainNewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_image;
            // A view with this ID that is not a RoundedImageView throws ClassCastException at this
            // assignment instead of taking the missing-ID path.
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MainNewItemBinding((ConstraintLayout) rootView, ivImage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the root's own
        // layout parameters from XML are not applied.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_new_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
