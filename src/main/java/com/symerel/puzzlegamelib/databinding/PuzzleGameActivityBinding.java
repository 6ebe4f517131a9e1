/*
 * Looks up the puzzle screen's views by id and keeps the ones the activity uses. It fails with a
 * NullPointerException naming the first id that is missing. The inflate methods inflate the layout
 * and then hand its root to bind.
 */
package com.symerel.puzzlegamelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;
import com.symerel.utillib.custom.AnimImageView;

/**
 * Binding for puzzle_game_activity. Exposes the back button, the board and the message line; the
 * title bar and title text are required but not stored.
 */
public final class PuzzleGameActivityBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; bind casts the root view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final GridLayout glBoard;
    @NonNull
    public final AnimImageView ivBack;
    @NonNull
    public final TextView tvMessage;

    private PuzzleGameActivityBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout glBoard,
            @NonNull AnimImageView ivBack, @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.glBoard = glBoard;
        this.ivBack = ivBack;
        this.tvMessage = tvMessage;
    }

    /**
     * Each lookup stores its id in id before checking it, so a break out of the labelled block
     * leaves id holding the first missing view for the error message.
     */
    @NonNull
    public static PuzzleGameActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gl_board;
            GridLayout glBoard = rootView.findViewById(id);
            if (glBoard == null) {
                break missingId;
            }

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

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a
            // ConstraintLayout.
            return new PuzzleGameActivityBinding((ConstraintLayout) rootView, glBoard, ivBack,
                    layoutTitle, tvMessage, tvTitle);
        }
        // Turns the numeric id into its resource name, so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PuzzleGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PuzzleGameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; attaching happens only below, and parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.puzzle_game_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
