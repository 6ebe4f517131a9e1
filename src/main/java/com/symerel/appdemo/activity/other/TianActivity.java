/*
 * init reads the assets once in onCreate. It turns each subfolder into an ImageGroup of its folder
 * name and its files' assets-relative paths, then hands all groups to the outer adapter in one
 * setList. Binding a row builds a new horizontal child adapter over that group's paths. Tapping an
 * image passes its path to ColourActivity.
 */
package com.symerel.appdemo.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.interest.paint.R;
import com.symerel.appdemo.databinding.TianActivityBinding;
import com.symerel.drawinglib.ColourActivity;
import com.symerel.utillib.activity.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Colouring picker with one row per subfolder of the assets folder "symerel/tuya", each
 * holding a horizontal strip of that folder's images.
 */
public class TianActivity extends BaseActivity<TianActivityBinding> {
    /**
     * Holds one ImageGroup per subfolder; it is filled only by init.
     */
    private BaseQuickAdapter<ImageGroup, BaseViewHolder> adapter;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.btnBack.setOnClickListener(this::onBackClick);

        // Created with no data; init must run after this assignment, because it calls
        // adapter.setList.
        adapter = new BaseQuickAdapter<ImageGroup, BaseViewHolder>(R.layout.tian_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, ImageGroup item) {
                // The title is the raw subfolder name taken from the assets listing.
                holder.setText(R.id.tv_title, item.name);

                RecyclerView rvChild = holder.getView(R.id.rv_child);
                // A new child adapter is built each time a row is bound, so the strip always shows
                // item.images of the current group.
                BaseQuickAdapter<String, BaseViewHolder> childAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_home_item_child, item.images) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder holder, String path) {
                        ImageView imageView = holder.getView(R.id.iv_image);
                        // path is assets-relative, so it is prefixed with the android_asset URL;
                        // the placeholder shows until the image loads.
                        Glide.with(getContext())
                                .load("file:///android_asset/" + path)
                                .placeholder(R.drawable.picture_image_placeholder)
                                .into(imageView);
                    }
                };
                // The lambda captures this row's childAdapter, so the click reads its path from
                // the strip that was tapped.
                childAdapter.setOnItemClickListener((clickedAdapter, itemView, position) -> onChildItemClick(childAdapter, clickedAdapter, itemView, position));
                rvChild.setAdapter(childAdapter);
                rvChild.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
        };
        binding.rvGroups.setAdapter(adapter);
        binding.rvGroups.setLayoutManager(new LinearLayoutManager(this));

        init();
    }

    private void onChildItemClick(BaseQuickAdapter childAdapter, BaseQuickAdapter clickedAdapter, View view, int position) {
        // The child list holds assets-relative path strings such as "symerel/tuya/a/b.png", so the
        // cast to String matches what was stored.
        String item = (String) childAdapter.getItem(position);

        ColourActivity.start(this, item);
    }

    private void init() {
        try {
            // Every group and image path is built by appending to this base folder.
            String baseDir = "symerel/tuya";

            List<ImageGroup> list = new ArrayList<>();
            String[] dirArray = getAssets().list(baseDir);
            // Each entry of the base folder is listed again as a folder, and its files become one
            // group named after the entry.
            for (String dir : dirArray) {
                String dirPath = baseDir + "/" + dir;
                String[] fileNames = getAssets().list(dirPath);

                List<String> imageList = new ArrayList<>();
                for (String fileName : fileNames) {
                    // For entry "a" and file "b.png", this adds "symerel/tuya/a/b.png".
                    imageList.add(dirPath + "/" + fileName);
                }
                list.add(new ImageGroup(dir, imageList));
            }

            // Set once after every folder is read; an IOException partway skips this line and
            // leaves the list empty.
            adapter.setList(list);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
