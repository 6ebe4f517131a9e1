/*
 * Shows the pictures of one folder in a two-column grid, titled with the last segment of the
 * folder path. The folder arrives as an intent extra set by start; onCreate reads it, gets the
 * image list from Mine4Activity.listImages and has Glide load each path into its grid cell.
 */
package com.symerel.appdemo.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.interest.paint.R;

import org.jetbrains.annotations.NotNull;

import java.io.File;

/**
 * Two-column grid of the images in one folder, titled with the folder's name.
 */
public class ZuoPinActivity extends AppCompatActivity {
    private static final String EXTRA_FOLDER = "folder";

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
     */
    public static void start(@NonNull Context context, String folder) {
        context.startActivity(new Intent(context, ZuoPinActivity.class).putExtra(EXTRA_FOLDER, folder));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuopin_activity);

        // The extra is required, because a null folder makes new File(folder) throw; for a folder
        // "a/b/c" the title is "c".
        String folder = getIntent().getStringExtra(EXTRA_FOLDER);
        ((TextView) findViewById(R.id.tv_title)).setText(new File(folder).getName());
        findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.zuopin_item, Mine4Activity.listImages(folder)) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, String path) {
                // The cast needs the root view of zuopin_item to be an ImageView.
                Glide.with(ZuoPinActivity.this).load(path).into((ImageView) holder.itemView);
            }
        });
    }

    /**
     * The back button acts exactly like the system back key.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }
}
