/*
 * Picture-puzzle category menu. Each of the four layouts opens PintuImageActivity with an
 * assets-relative folder under symerel/pintu, and the back icon leaves through onBackPressed.
 */
package com.symerel.appdemo.activity.other;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.appdemo.databinding.PintuActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

public class PintuActivity extends BaseActivity<PintuActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.layoutRen.setOnClickListener(this::openPeople);
        binding.layoutChong.setOnClickListener(this::openPets);
        binding.layoutMei.setOnClickListener(this::openFood);
        binding.layoutChang.setOnClickListener(this::openScenery);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void openPeople(View view) {
        // Must match an assets folder exactly, with no trailing slash, because PintuImageActivity
        // appends "/" and each file name.
        PintuImageActivity.start(this, "symerel/pintu/人物");
    }

    private void openPets(View view) {
        PintuImageActivity.start(this, "symerel/pintu/宠物");
    }

    private void openFood(View view) {
        PintuImageActivity.start(this, "symerel/pintu/美食");
    }

    private void openScenery(View view) {
        PintuImageActivity.start(this, "symerel/pintu/场景");
    }
}
