/*
 * Binds the pintu_image_activity layout and exposes its AnimImageView back button and its
 * RecyclerView as public fields. bind verifies iv_back, layout_title, rv and tv_title in that
 * order, throwing with the first missing ID's resource name. Both inflate overloads go through
 * bind, and getRoot returns the ConstraintLayout root.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;
import com.symerel.utillib.custom.AnimImageView;

public final class PintuImageActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AnimImageView ivBack;
    @NonNull
    public final RecyclerView rv;

    /**
     * Every argument arrives from bind already checked non-null; the root is stored for getRoot.
     */
    private PintuImageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AnimImageView ivBack,
            @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rv = rv;
    }

    @NonNull
    public static PintuImageActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            AnimImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            // The RecyclerView is fetched after layout_title, so a layout missing both reports
            // layout_title first.
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PintuImageActivityBinding((ConstraintLayout) rootView, ivBack, layoutTitle,
                    rv, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PintuImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PintuImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pintu_image_activity, parent, false);
        // The view is added only after inflating, so bind below still receives the inflated root
        // and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
