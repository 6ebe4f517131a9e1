package com.symerel.appdemo.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.interest.paint.R;
import com.symerel.appdemo.databinding.PintuImageActivityBinding;
import com.symerel.puzzlegamelib.activity.PuzzleGameActivity;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PintuImageActivity extends BaseActivity<PintuImageActivityBinding> {
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * assetsPath is an assets-relative folder such as "symerel/pintu/人物", without a trailing
     * slash.
     */
    public static void start(Context context, String assetsPath) {
        Intent intent = new Intent(context, PintuImageActivity.class);
        // The key must stay identical to the one read in onCreate.
        intent.putExtra("assets_path", assetsPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivBack.setOnClickListener(this::onBackClick);

        (adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.pintu_image_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, String assetsPath) {
                ImageView imageView = holder.getView(R.id.iv_image);
                Glide.with(getContext())
                        .load("file:///android_asset/" + assetsPath)
                        .into(imageView);
            }
        }).setOnItemClickListener(this::onItemClick);
        // The adapter starts with no data; the asset listing further down fills it with setList.
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));

        // Converted to pixels once and captured by the decoration below.
        int space = AppUtils.dp2px(this, 20);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row also gets spacing above it
                if (parent.getChildAdapterPosition(view) <= 1) {
                    // Positions 0 and 1 get space above and below, and later items get space only
                    // below, so each gap between rows is one space, not two.
                    outRect.set(0, space, 0, space);
                } else {
                    outRect.set(0, 0, 0, space);
                }
            }
        });

        String assetsPath = getIntent().getStringExtra("assets_path");
        try {
            // AssetManager.list returns bare names, so each one is joined to the folder to form a
            // full assets-relative path.
            String[] fileNames = getAssets().list(assetsPath);
            List<String> list = new ArrayList<>();
            for (int i = 0, l = fileNames.length; i < l; i++) {
                list.add(assetsPath + "/" + fileNames[i]);
            }

            adapter.setList(list);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns the assets-relative path built in onCreate, which is what
        // PuzzleGameActivity receives.
        PuzzleGameActivity.start(this, this.adapter.getItem(position));
    }
}
