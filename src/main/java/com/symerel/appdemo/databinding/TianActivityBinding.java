/*
 * Inflates or wraps tian_activity and holds its back button and group list. bind checks btn_back
 * and then rv_groups, throwing for the first one missing, and the inflate overloads pass their
 * newly inflated root through bind.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;

/**
 * Binding for tian_activity: the back button and the list of picture groups.
 */
public final class TianActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RecyclerView rvGroups;

    private TianActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull RecyclerView rvGroups) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.rvGroups = rvGroups;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static TianActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TianActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // It is inflated without attaching so the returned view is the layout root, while parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.tian_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TianActivityBinding bind(@NonNull View rootView) {
        int id;
        // The block is left early when a lookup returns null, and id then names the missing view,
        // so with both views missing the error names btn_back.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.rv_groups;
            RecyclerView rvGroups = rootView.findViewById(id);
            if (rvGroups == null) {
                break missingId;
            }

            // The cast requires the root of tian_activity to be a ConstraintLayout.
            return new TianActivityBinding((ConstraintLayout) rootView, btnBack, rvGroups);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
