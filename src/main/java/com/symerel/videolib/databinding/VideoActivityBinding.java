/*
 * Binds the views of the video_activity layout to typed fields, so callers reach them without
 * lookups. The inflate overloads create the layout and hand its root to bind, which looks up each
 * required view by id and fails with the missing view's resource name when any is absent. A
 * binding is only produced when all five lookups succeed, so its fields never hold null.
 */
package com.symerel.videolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.videolib.R;

/**
 * Binding for video_activity: back button, title, the player and the list of the type's other
 * videos. The title bar is required but not stored.
 */
public final class VideoActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final RecyclerView rvVideos;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final VideoView videoView;

    private VideoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
            @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView rvVideos, @NonNull TextView tvTitle,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.rvVideos = rvVideos;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }

    @NonNull
    public static VideoActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out while id still holds the id that
        // failed, so one message builder serves all five checks.
        missingId: {
            id = R.id.btn_back;
            TextView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.rv_videos;
            RecyclerView rvVideos = rootView.findViewById(id);
            if (rvVideos == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // The root is cast, so a layout whose root is not a ConstraintLayout throws
            // ClassCastException here.
            return new VideoActivityBinding((ConstraintLayout) rootView, btnBack, layoutTitle, rvVideos,
                    tvTitle, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's own layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, because inflate with attach true
        // returns the parent, not the layout root that bind needs.
        View root = inflater.inflate(R.layout.video_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
