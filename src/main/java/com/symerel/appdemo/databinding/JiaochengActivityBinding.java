/*
 * Inflates or wraps jiaocheng_activity and exposes the back button and three video type buttons.
 * bind checks six ids in order and either constructs the binding or throws with the name of the
 * first absent view; both inflate overloads reuse bind, so each path enforces the same required
 * set.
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

/**
 * Binding for jiaocheng_activity: the back button and the three video type buttons. The title bar
 * and its title are required but not stored.
 */
public final class JiaochengActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView btnVideoType2;
    @NonNull
    public final TextView btnVideoType4;
    @NonNull
    public final TextView btnVideoType6;

    /**
     * Arguments are positional, and btnVideoType2, 4 and 6 share one type, so swapping two of them
     * at the call in bind would still compile and wire the wrong buttons.
     */
    private JiaochengActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
            @NonNull TextView btnVideoType2, @NonNull TextView btnVideoType4, @NonNull TextView btnVideoType6,
            @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnVideoType2 = btnVideoType2;
        this.btnVideoType4 = btnVideoType4;
        this.btnVideoType6 = btnVideoType6;
    }

    @NonNull
    public static JiaochengActivityBinding bind(@NonNull View rootView) {
        int id;
        // If btn_video_type4 and tv_title are both absent, the break happens at btn_video_type4
        // and only that id is reported.
        missingId: {
            id = R.id.btn_back;
            TextView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_video_type2;
            TextView btnVideoType2 = rootView.findViewById(id);
            if (btnVideoType2 == null) {
                break missingId;
            }

            id = R.id.btn_video_type4;
            TextView btnVideoType4 = rootView.findViewById(id);
            if (btnVideoType4 == null) {
                break missingId;
            }

            id = R.id.btn_video_type6;
            TextView btnVideoType6 = rootView.findViewById(id);
            if (btnVideoType6 == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every id was found by this point, but the root must still be a ConstraintLayout or
            // the cast throws.
            return new JiaochengActivityBinding((ConstraintLayout) rootView, btnBack, btnVideoType2,
                    btnVideoType4, btnVideoType6, layoutTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JiaochengActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JiaochengActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added by hand, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.jiaocheng_activity, parent, false);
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
