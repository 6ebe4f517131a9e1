/*
 * Inflates or wraps di_colour_activity and holds its colouring view, five title-bar image buttons
 * and the palette list. bind checks seven ids in alphabetical field order and either constructs
 * the binding or throws naming the first missing view; both inflate overloads end in bind, so a
 * layout missing any of these views never yields a binding.
 */
package com.symerel.drawinglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.drawinglib.R;
import com.symerel.drawinglib.widget.ColourView;

/**
 * Binding for di_colour_activity: the title bar buttons, the colouring view and the palette.
 */
public final class DiColourActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ColourView drawingView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivRedo;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivUndo;
    @NonNull
    public final RecyclerView rvPaintColor;

    /**
     * Five ImageView parameters come in a row, and their order must match the call in bind,
     * because a swap still compiles.
     */
    private DiColourActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ColourView drawingView,
            @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivRedo,
            @NonNull ImageView ivSave, @NonNull ImageView ivUndo, @NonNull RecyclerView rvPaintColor) {
        this.rootView = rootView;
        this.drawingView = drawingView;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivRedo = ivRedo;
        this.ivSave = ivSave;
        this.ivUndo = ivUndo;
        this.rvPaintColor = rvPaintColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiColourActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiColourActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from it while
        // inflate still returns the root itself; attaching then happens by hand.
        View root = inflater.inflate(R.layout.di_colour_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiColourActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, so with both iv_redo and iv_undo missing the message
        // names iv_redo.
        missingId: {
            id = R.id.drawing_view;
            // The generic findViewById result is cast to ColourView here, so a view of another
            // class at drawing_view throws a ClassCastException.
            ColourView drawingView = rootView.findViewById(id);
            if (drawingView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_redo;
            ImageView ivRedo = rootView.findViewById(id);
            if (ivRedo == null) {
                break missingId;
            }

            id = R.id.iv_save;
            ImageView ivSave = rootView.findViewById(id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.iv_undo;
            ImageView ivUndo = rootView.findViewById(id);
            if (ivUndo == null) {
                break missingId;
            }

            id = R.id.rv_paint_color;
            RecyclerView rvPaintColor = rootView.findViewById(id);
            if (rvPaintColor == null) {
                break missingId;
            }

            // The cast requires the root of di_colour_activity to be a ConstraintLayout.
            return new DiColourActivityBinding((ConstraintLayout) rootView, drawingView, ivBack, ivDelete,
                    ivRedo, ivSave, ivUndo, rvPaintColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
