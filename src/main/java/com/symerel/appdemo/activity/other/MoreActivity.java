/*
 * Lists painting videos under four category radio buttons. Checking a button replaces the
 * adapter's list with that category's videos from VideoLibrary. A row tap starts VideoActivity
 * with the checked category as the type and the row index as the position. The adapter starts with
 * the category 1 list, which matches the type 1 sent when none of buttons 2–4 is checked.
 */
package com.symerel.appdemo.activity.other;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.interest.paint.R;
import com.symerel.appdemo.databinding.ActivityMoreBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.videolib.VideoActivity;
import com.symerel.videolib.VideoItem;
import com.symerel.videolib.VideoLibrary;

import org.jetbrains.annotations.NotNull;

public class MoreActivity extends BaseActivity<ActivityMoreBinding> {
    /**
     * Its contents are replaced wholesale by setList whenever a category becomes checked.
     */
    private BaseQuickAdapter<VideoItem, BaseViewHolder> adapter;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.btnBack.setOnClickListener(this::onBackClick);

        (adapter = new BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.main_er_item, VideoLibrary.getChildrenPaintingVideos()) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, VideoItem item) {
                holder.setText(R.id.tv_title, item.title);
                holder.setText(R.id.text, item.summary);
                holder.setImageResource(R.id.iv_image, item.coverRes);

                TextView timeTv = holder.getView(R.id.tv_time);
                // Shows the current clock time at the moment of binding, not a stored study time,
                // so each rebind changes it.
                timeTv.setText("最近学习: " + DateFormat.format("yyyy.MM.dd  HH:mm", System.currentTimeMillis()));
            }

        }).setOnItemClickListener(this::onItemClick);
        binding.rvVideos.setAdapter(adapter);
        binding.rvVideos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // These listeners fire on both check and uncheck. Each handler ignores the uncheck, so
        // only the newly checked category reloads the list.
        binding.rbCategory1.setOnCheckedChangeListener(this::onCategory1Checked);
        binding.rbCategory2.setOnCheckedChangeListener(this::onCategory2Checked);
        binding.rbCategory3.setOnCheckedChangeListener(this::onCategory3Checked);
        binding.rbCategory4.setOnCheckedChangeListener(this::onCategory4Checked);
    }

    /**
     * Sends the type of the checked category (1 to 4); position indexes the list currently in the
     * adapter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // For example, with category 3 checked, tapping the third row calls start(this, 3, 2).
        VideoActivity.start(this, binding.rbCategory2.isChecked() ? 2 : binding.rbCategory3.isChecked() ? 3
                : binding.rbCategory4.isChecked() ? 4 : 1, position);
    }

    private void onCategory1Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Same list the adapter was created with, so re-checking category 1 restores the
            // starting content.
            adapter.setList(VideoLibrary.getChildrenPaintingVideos());
        }
    }

    private void onCategory2Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.setList(VideoLibrary.getHandmadeVideos());
        }
    }

    private void onCategory3Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.setList(VideoLibrary.getWatercolorVideos());
        }
    }

    private void onCategory4Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.setList(VideoLibrary.getSketchDrawingVideos());
        }
    }
}
