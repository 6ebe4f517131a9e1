/*
 * Inflates or wraps the activity_mine4 layout and holds its views as fields. bind checks each
 * required id in turn and either builds the binding or throws naming the first missing view; both
 * inflate overloads end in bind.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;

/**
 * Binding for activity_mine4: the back button and the grid of saved works.
 */
public final class ActivityMine4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final GridView gvImages;

    private ActivityMine4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull GridView gvImages) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.gvImages = gvImages;
    }

    @NonNull
    public static ActivityMine4Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left by break as soon as a lookup fails, and id still holds that
        // view's id for the error below.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.gv_images;
            GridView gvImages = rootView.findViewById(id);
            if (gvImages == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ActivityMine4Binding((ConstraintLayout) rootView, btnBack, gvImages);
        }
        // getResourceName gives the readable name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMine4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMine4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done
        // separately, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mine4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
