/*
 * Binds the mine4_item layout. bind requires one ImageView with ID my_works_item_cover under a
 * ConstraintLayout root, and throws naming that ID if it is missing. The inflate overloads build
 * the view tree and delegate to bind; getRoot is the only accessor.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;

public final class Mine4ItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private Mine4ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView myWorksItemCover) {
        this.rootView = rootView;
    }

    @NonNull
    public static Mine4ItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the ID recorded before any break is always my_works_item_cover, so
        // that is the only name the error can carry.
        missingId: {
            id = R.id.my_works_item_cover;
            ImageView myWorksItemCover = rootView.findViewById(id);
            if (myWorksItemCover == null) {
                break missingId;
            }

            return new Mine4ItemBinding((ConstraintLayout) rootView, myWorksItemCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Mine4ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mine4ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine4_item, parent, false);
        // parent is dereferenced here without a check, so passing true with a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
