/*
 * Home screen that routes taps into other screens. Three header icons start VideoActivity with
 * fixed types 6, 2 and 4 at index 0. A two-column grid of sketch videos starts type 5 at the
 * tapped position. Two cards open the tutorial screen and the works gallery. Five thumbnails each
 * open a one-image preview of a fixed file under the app's files directory through
 * PictureSelector.
 */
package com.symerel.appdemo.activity.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.interest.paint.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.symerel.appdemo.activity.other.JiaoChengActivity;
import com.symerel.appdemo.activity.other.ZuoPinActivity;
import com.symerel.appdemo.databinding.MainNewHomeFragmentBinding;
import com.symerel.pictureselectorlib.PictureImageEngine;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videolib.VideoActivity;
import com.symerel.videolib.VideoItem;
import com.symerel.videolib.VideoLibrary;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewHomeFragment extends BaseFragment<MainNewHomeFragmentBinding> {
    /**
     * Holds the list from VideoLibrary.getSketchVideos, whose indexes are the positions sent to
     * VideoActivity on item click.
     */
    private BaseQuickAdapter<VideoItem, BaseViewHolder> adapter;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The types 6, 2 and 4 used here match the three buttons in JiaoChengActivity, so both
        // screens open the same video sets.
        binding.iv1.setOnClickListener(this::openVideoType6);
        binding.iv2.setOnClickListener(this::openVideoType2);
        binding.iv3.setOnClickListener(this::openVideoType4);
        binding.cl1.setOnClickListener(this::openTutorial);
        binding.cl2.setOnClickListener(this::openWorks);
        binding.ivh1.setOnClickListener(this::previewBackupWork);
        binding.ivh2.setOnClickListener(this::previewWork2);
        binding.ivh3.setOnClickListener(this::previewWork3);
        binding.ivh4.setOnClickListener(this::previewWork5);
        binding.ivh5.setOnClickListener(this::previewWork7);

        (adapter = new BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.main_new_item, VideoLibrary.getSketchVideos()) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, VideoItem item) {
                // Each cell shows only the title and cover drawable; taps are routed to
                // onVideoItemClick by the listener chained onto this adapter.
                holder.setText(R.id.tv_title, item.title);
                holder.setImageResource(R.id.iv_image, item.coverRes);
            }

        }).setOnItemClickListener(this::onVideoItemClick);
        binding.rv.setAdapter(adapter);
        // Two columns, so adapter position 3 is the right cell of the second row.
        binding.rv.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
    }

    /**
     * The five preview paths name the same zuo/作品欣赏 folder under getFilesDir() that openWorks
     * opens. Moving the folder means changing both places.
     */
    private void previewBackupWork(View view) {
        previewImage(requireContext().getFilesDir().getAbsolutePath() + "/zuo/作品欣赏/作品5备份.png");
    }

    private void previewWork2(View view) {
        previewImage(requireContext().getFilesDir().getAbsolutePath() + "/zuo/作品欣赏/作品欣赏2.png");
    }

    private void previewWork3(View view) {
        previewImage(requireContext().getFilesDir().getAbsolutePath() + "/zuo/作品欣赏/作品欣赏3.png");
    }

    private void previewWork5(View view) {
        // The file name contains a space, and the path is used verbatim, so it must match the file
        // on disk exactly.
        previewImage(requireContext().getFilesDir().getAbsolutePath() + "/zuo/作品欣赏/作品1备份 5.png");
    }

    private void previewWork7(View view) {
        previewImage(requireContext().getFilesDir().getAbsolutePath() + "/zuo/作品欣赏/作品6备份 7.png");
    }

    private void previewImage(String imagePath) {
        // Wraps one path into a single-entry LocalMedia list; nothing here checks that the file
        // exists.
        List<LocalMedia> result = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(imagePath);
        result.add(localMedia);

        // The preview opens at index 0, the only entry in result.
        PictureSelector.create(requireActivity())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true) //预览图片长按是否可以下载
                .imageEngine(PictureImageEngine.getInstance())
                .openExternalPreview(0, result);
    }

    private void openVideoType6(View view) {
        VideoActivity.start(requireActivity(), 6, 0);
    }

    private void openVideoType2(View view) {
        VideoActivity.start(requireActivity(), 2, 0);
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the index into the adapter's getSketchVideos list and is passed as the start
        // index with type 5.
        VideoActivity.start(requireContext(), 5, position);
    }

    private void openVideoType4(View view) {
        VideoActivity.start(requireActivity(), 4, 0);
    }

    private void openTutorial(View view) {
        JiaoChengActivity.start(requireContext());
    }

    private void openWorks(View view) {
        // Passes the absolute folder path, the same folder the five thumbnail previews read from.
        ZuoPinActivity.start(requireContext(), requireContext().getFilesDir().getAbsolutePath() + "/zuo/作品欣赏");
    }
}
