/*
 * Binds the new_er_fragment layout and exposes its four ImageViews, iv1 to iv4, as public fields.
 * bind looks up eight required views in order: cl1, hs1, iv1 to iv4, iv_banner and tvxx1. The
 * first view it cannot find ends the lookup and is named in the NullPointerException it throws.
 * The inflate overloads produce the view tree and hand its root to bind.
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
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;

public final class NewErFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;

    /**
     * Only bind calls this, passing views that have already passed their null checks; the root and
     * iv1 to iv4 are kept in fields.
     */
    private NewErFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
            @NonNull HorizontalScrollView hs1, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
            @NonNull ImageView iv4, @NonNull ImageView ivBanner, @NonNull TextView tvxx1) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
    }

    @NonNull
    public static NewErFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Example: if the layout lacks both iv3 and iv_banner, id holds R.id.iv3 at the break, so
        // only iv3 is reported. iv_banner surfaces only once iv3 is added back.
        missingId: {
            id = R.id.cl1;
            ConstraintLayout cl1 = rootView.findViewById(id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.hs1;
            HorizontalScrollView hs1 = rootView.findViewById(id);
            if (hs1 == null) {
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

            id = R.id.iv4;
            ImageView iv4 = rootView.findViewById(id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.tvxx1;
            TextView tvxx1 = rootView.findViewById(id);
            if (tvxx1 == null) {
                break missingId;
            }

            // Casting the root requires the layout's outer element to be a ConstraintLayout.
            return new NewErFragmentBinding((ConstraintLayout) rootView, cl1, hs1, iv1, iv2, iv3,
                    iv4, ivBanner, tvxx1);
        }
        // getResourceName formats the ID as package:type/entry, giving for example a message
        // ending in id/iv_banner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NewErFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewErFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself, which is what bind needs;
        // the manual addView below gives the attached case without changing that.
        View root = inflater.inflate(R.layout.new_er_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
