/*
 * Tutorial menu with a back button and three buttons that start VideoActivity with types 6, 2 and
 * 4 at index 0. NewHomeFragment enters it through the static start method.
 */
package com.symerel.appdemo.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symerel.appdemo.databinding.JiaochengActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.videolib.VideoActivity;

public class JiaoChengActivity extends BaseActivity<JiaochengActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnVideoType6.setOnClickListener(this::openVideoType6);
        binding.btnVideoType2.setOnClickListener(this::openVideoType2);
        binding.btnVideoType4.setOnClickListener(this::openVideoType4);
    }

    private void onBackClick(View view) {
        // Routes the on-screen back button through onBackPressed, so it behaves like the system
        // back key.
        onBackPressed();
    }

    private void openVideoType6(View view) {
        VideoActivity.start(this, 6, 0);
    }

    private void openVideoType2(View view) {
        VideoActivity.start(this, 2, 0);
    }

    private void openVideoType4(View view) {
        VideoActivity.start(this, 4, 0);
    }

    /**
     * The intent carries no extras, so callers supply only a context.
     */
    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, JiaoChengActivity.class));
    }
}
