/*
 * Inflates or wraps activity_more and keeps the back button, four category radio buttons and the
 * video list as fields. bind looks up nine ids in a fixed order and either constructs the binding
 * or throws for the first view it can't find; inflate always passes its root to bind, so both
 * routes apply the same checks.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.interest.paint.R;

/**
 * Binding for activity_more: the back button, the four category radio buttons and the video list.
 * The title bar, its title and the radio group are required but not stored.
 */
public final class ActivityMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final RadioButton rbCategory1;
    @NonNull
    public final RadioButton rbCategory2;
    @NonNull
    public final RadioButton rbCategory3;
    @NonNull
    public final RadioButton rbCategory4;
    @NonNull
    public final RecyclerView rvVideos;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, and are
     * passed by position, so a new view must go into both this list and the call in bind at the
     * same place.
     */
    private ActivityMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
            @NonNull ConstraintLayout layoutTitle, @NonNull RadioButton rbCategory1,
            @NonNull RadioButton rbCategory2, @NonNull RadioButton rbCategory3, @NonNull RadioButton rbCategory4,
            @NonNull RadioGroup rgCategory, @NonNull RecyclerView rvVideos, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.rbCategory1 = rbCategory1;
        this.rbCategory2 = rbCategory2;
        this.rbCategory3 = rbCategory3;
        this.rbCategory4 = rbCategory4;
        this.rvVideos = rvVideos;
    }

    @NonNull
    public static ActivityMoreBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and when several views are missing only the first is
        // reported: with rb_category3 and rv_videos both absent, the message names rb_category3.
        missingId: {
            id = R.id.btn_back;
            // findViewById searches the whole tree below the root, so each view may sit at any
            // depth, not only as a direct child.
            TextView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.rb_category1;
            RadioButton rbCategory1 = rootView.findViewById(id);
            if (rbCategory1 == null) {
                break missingId;
            }

            id = R.id.rb_category2;
            RadioButton rbCategory2 = rootView.findViewById(id);
            if (rbCategory2 == null) {
                break missingId;
            }

            id = R.id.rb_category3;
            RadioButton rbCategory3 = rootView.findViewById(id);
            if (rbCategory3 == null) {
                break missingId;
            }

            id = R.id.rb_category4;
            RadioButton rbCategory4 = rootView.findViewById(id);
            if (rbCategory4 == null) {
                break missingId;
            }

            id = R.id.rg_category;
            RadioGroup rgCategory = rootView.findViewById(id);
            if (rgCategory == null) {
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

            // The cast throws a ClassCastException if the root is not a ConstraintLayout, even
            // when every id was found.
            return new ActivityMoreBinding((ConstraintLayout) rootView, btnBack, layoutTitle, rbCategory1,
                    rbCategory2, rbCategory3, rbCategory4, rgCategory, rvVideos, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the root rather than the parent; the root is
        // then added by hand when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_more, parent, false);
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
