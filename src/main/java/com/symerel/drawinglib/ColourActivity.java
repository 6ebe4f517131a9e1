/*
 * Shows a colouring screen that loads a bitmap from the app's assets into the drawing view and
 * lets the user fill it with colours from a horizontal palette. start() puts the asset path in the
 * intent, and onCreate reads it back, builds the palette and hands the decoded bitmap to the view.
 * Palette taps store the chosen position, repaint every swatch outline and pass the colour to the
 * view. Undo, redo and clear go straight to the view. Save, after a storage permission check on
 * versions below API 29, exports the view's bitmap on an io thread and closes the screen once it
 * has been written.
 */
package com.symerel.drawinglib;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.symerel.drawinglib.databinding.DiColourActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Colour上色
 */
public class ColourActivity extends BaseActivity<DiColourActivityBinding> {
    /**
     * Adapter position of the outlined swatch; convert compares it with each holder's position, so
     * every change must be followed by notifyDataSetChanged for the outlines to move.
     */
    private int selectedIndex = 2;
    private BaseQuickAdapter<Integer, BaseViewHolder> colorAdapter;
    /**
     * Asset-relative path of the picture to colour, taken from the "assets_path" extra in
     * onCreate.
     */
    private String assetsPath;

    /**
     * The extra key used here must match the one onCreate reads; with another key the path would
     * come back null.
     */
    public static void start(@NonNull Context context, @NonNull String assetsPath) {
        Intent intent = new Intent(context, ColourActivity.class);
        intent.putExtra("assets_path", assetsPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.ivSave.setOnClickListener(this::onSaveClicked);
        binding.ivUndo.setOnClickListener(this::onUndoClicked);
        binding.ivRedo.setOnClickListener(this::onRedoClicked);
        binding.ivDelete.setOnClickListener(this::onClearClicked);

        List<Integer> colorList = new ArrayList<>();
        // Palette order matters here. Entry 0 is white and entry 1 is black, so selectedIndex 2
        // lands on the first hue.
        colorList.add(Color.WHITE);
        colorList.add(Color.BLACK);
        colorList.add(Color.parseColor("#f53131"));
        colorList.add(Color.parseColor("#f531bb"));
        colorList.add(Color.parseColor("#c031f5"));
        colorList.add(Color.parseColor("#7b31f5"));
        colorList.add(Color.parseColor("#313af5"));
        colorList.add(Color.parseColor("#3196f5"));
        colorList.add(Color.parseColor("#31e0f5"));
        colorList.add(Color.parseColor("#31f5bb"));
        colorList.add(Color.parseColor("#31f57f"));
        colorList.add(Color.parseColor("#36f531"));
        colorList.add(Color.parseColor("#a4f531"));
        colorList.add(Color.parseColor("#eef531"));
        colorList.add(Color.parseColor("#f5c531"));
        colorList.add(Color.parseColor("#f58931"));
        colorList.add(Color.parseColor("#f53f31"));
        colorList.add(Color.parseColor("#952f2f"));
        colorList.add(Color.parseColor("#952f61"));
        colorList.add(Color.parseColor("#912f95"));
        colorList.add(Color.parseColor("#6d2f95"));
        colorList.add(Color.parseColor("#3726a1"));
        colorList.add(Color.parseColor("#2643a1"));
        colorList.add(Color.parseColor("#267aa1"));
        colorList.add(Color.parseColor("#26a180"));
        colorList.add(Color.parseColor("#26a15a"));
        colorList.add(Color.parseColor("#2fa126"));
        colorList.add(Color.parseColor("#6ba126"));
        colorList.add(Color.parseColor("#a19d26"));
        colorList.add(Color.parseColor("#a16626"));
        colorList.add(Color.parseColor("#a13726"));
        // Converted once from 1dp to pixels and captured by the adapter, so each swatch outline
        // has the same width on any screen density.
        final int strokeWidth = AppUtils.dp2px(this, 1.0F);
        colorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.di_drawing_item_paint_color, colorList) {

            @Override
            protected void convert(BaseViewHolder holder, Integer color) {
                GradientDrawable gd = new GradientDrawable();
                // Only the swatch at selectedIndex gets a red outline, and every other swatch gets
                // black, so at most one is highlighted at a time.
                if (selectedIndex == holder.getAdapterPosition()) {
                    gd.setStroke(strokeWidth, getResources().getColor(android.R.color.holo_red_light));
                } else {
                    gd.setStroke(strokeWidth, Color.BLACK);
                }
                // Each bind builds a fresh oval drawable, so a recycled holder never keeps the
                // fill or outline of its previous colour.
                gd.setShape(GradientDrawable.OVAL);
                gd.setColor(color);
                holder.setImageDrawable(R.id.iv_image, gd);
            }
        };
        colorAdapter.setOnItemClickListener((adapter, view, position) -> onColorSelected(adapter, view, position));
        binding.rvPaintColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvPaintColor.setAdapter(colorAdapter);

        // The path comes only from the launching intent; open() resolves it against the app's
        // assets folder.
        assetsPath = getIntent().getStringExtra("assets_path");
        // Try-with-resources closes the asset stream once decoding ends, even when decoding
        // throws. If the asset can't be opened, the exception is only printed and setBitmap is
        // never called. decodeStream returns null for data it can't decode, and that null is
        // passed on unchanged.
        try (InputStream in = getAssets().open(assetsPath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            binding.drawingView.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is released before the superclass tears down the activity, while the binding
        // still holds it.
        binding.drawingView.release();
        super.onDestroy();
    }

    /**
     * A full refresh rebinds both the old and the new swatch, so the red outline moves from one to
     * the other; the colour is then read from the adapter by the same position and sent to the
     * view.
     */
    private void onColorSelected(BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;
        colorAdapter.notifyDataSetChanged();
        int color = colorAdapter.getItem(position);
        binding.drawingView.setColor(color);
    }

    private void onClearClicked(View v) {
        binding.drawingView.reset();
    }

    private void onRedoClicked(View v) {
        binding.drawingView.redo();
    }

    private void onUndoClicked(View v) {
        binding.drawingView.undo();
    }

    private void onSaveClicked(View v) {
        // From API 29 the save runs straight away. Older versions first pass
        // WRITE_EXTERNAL_STORAGE to the request and save only from the callback's onGranted, while
        // onDenied shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmap();
        } else {
            XXPermissions request = XXPermissions.with(this);
            request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            request.request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    showToast("此功能需要存储权限");
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    saveBitmap();
                }
            });
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * doOnNext does the export and the file write on an io thread; observeOn brings onNext and
     * onError back to the main thread for the UI calls. onSubscribe runs on the calling thread
     * before any work starts, so the loading indicator shows first. Anything thrown while saving
     * goes to onError, which shows the exception message and keeps the screen open.
     */
    private void saveBitmap() {
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Bitmap bitmap = binding.drawingView.getBitmap();
                        AppUtils.saveBitmap(ColourActivity.this, bitmap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes into the activity's inherited disposables
                        // collection.
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        hideLoading();
                        showToast("已保存到作品库");
                        // The screen closes only after a successful write.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
