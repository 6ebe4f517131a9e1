/*
 * Reads a type and a position from the intent and picks that type's list from VideoLibrary. play
 * then shows the chosen item in the VideoView, and the adapter lists every other item. A tap maps
 * the adapter row back to its index in the full list and plays that item, so the list always omits
 * whatever is playing.
 */
package com.symerel.videolib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.videolib.databinding.VideoActivityBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one video of a type's list and lists the type's other videos; a tap plays that one.
 * Types follow VideoLibrary's getters: 1 children painting, 2 handmade, 3 watercolour,
 * 4 sketch drawing, 5 sketch, 6 colour.
 */
public class VideoActivity extends BaseActivity<VideoActivityBinding> {
    /**
     * Intent keys written by start and read in onCreate.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_POSITION = "position";

    /**
     * The type's full list; adapter positions refer to a copy without the playing item, not to
     * this list.
     */
    private List<VideoItem> videos;
    private BaseQuickAdapter<VideoItem, BaseViewHolder> adapter;

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
     */
    public static void start(@NonNull Context context, int type, int position) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.btnBack.setOnClickListener(this::onBackClick);
        // A missing type falls back to 1, and any number outside 2 to 6 also reaches the
        // children's painting list through the default branch.
        videos = getVideos(getIntent().getIntExtra(EXTRA_TYPE, 1));

        (adapter = new BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.video_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, VideoItem item) {
                // Sets the row's title text and cover image from the VideoItem.
                holder.setText(R.id.tv_title, item.title);
                holder.setImageResource(R.id.iv_image, item.coverRes);
            }

        }).setOnItemClickListener(this::onItemClick);
        // The adapter has no items until play calls setList.
        binding.rvVideos.setAdapter(adapter);
        binding.rvVideos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The position defaults to 0; a position outside the list makes videos.get throw
        // IndexOutOfBoundsException.
        play(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }

    private static List<VideoItem> getVideos(int type) {
        switch (type) {
            case 2:
                return VideoLibrary.getHandmadeVideos();
            case 3:
                return VideoLibrary.getWatercolorVideos();
            case 4:
                return VideoLibrary.getSketchDrawingVideos();
            case 5:
                return VideoLibrary.getSketchVideos();
            case 6:
                return VideoLibrary.getColorVideos();
            default:
                return VideoLibrary.getChildrenPaintingVideos();
        }
    }

    /**
     * Shows and plays item position of the type's list; the list below then holds the others.
     */
    private void play(int position) {
        VideoItem item = videos.get(position);
        binding.tvTitle.setText(item.title);
        // setVideoPath replaces any video already playing before start begins the new one.
        binding.videoView.setVideoPath(item.url);
        binding.videoView.start();

        // Copies the list so that removing from it leaves videos untouched.
        List<VideoItem> others = new ArrayList<>(videos);
        // remove(int) removes by index, dropping the item that is now playing.
        others.remove(position);
        adapter.setList(others);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Maps the row back through indexOf: with videos [A, B, C] and B playing, the list shows
        // [A, C], and a tap on row 1 finds C at index 2.
        play(videos.indexOf(this.adapter.getItem(position)));
    }

    /**
     * Does the same as the system back key.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }
}
