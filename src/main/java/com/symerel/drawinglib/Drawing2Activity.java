/*
 * Runs a free-drawing screen with a vertical colour list, a vertical list of paint types, a
 * stroke-size slider and buttons that step one colour back or forward. Both lists mark their
 * selection through an index field that their adapters read while binding. So each change sets the
 * index, refreshes the adapter and then pushes the matching colour or paint type to the drawing
 * view. The slider passes its progress straight to the view as the stroke width. Delete resets the
 * view's bitmap. Save exports the bitmap on an io thread, shows a toast on the main thread and
 * leaves the screen open.
 */
package com.symerel.drawinglib;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.symerel.drawinglib.databinding.DiDrawing2ActivityBinding;
import com.symerel.drawinglib.model.PaintTypeItem;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Drawing2Activity extends BaseActivity<DiDrawing2ActivityBinding> {
    /**
     * Position of the current colour; it starts at 0, the first entry (black). Both list taps and
     * the step buttons write it, and the colour adapter reads it to decide which swatch shows its
     * check mark.
     */
    private int colorIndex;
    private BaseQuickAdapter<Integer, BaseViewHolder> colorAdapter;
    private BaseQuickAdapter<PaintTypeItem, BaseViewHolder> typeAdapter;
    /**
     * Position of the current paint type; it starts at 1, the item built with the
     * di_drawing2_paint_type_normal image, so that tool shows the check mark before any tap.
     */
    private int typeIndex = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.ivDelete.setOnClickListener(this::onDeleteClicked);
        binding.ivSave.setOnClickListener(this::onSaveClicked);
        List<Integer> colorData = new ArrayList<>();
        colorData.add(Color.BLACK);
        colorData.add(Color.WHITE);
        colorData.add(Color.parseColor("#f53131"));
        colorData.add(Color.parseColor("#f531bb"));
        colorData.add(Color.parseColor("#c031f5"));
        colorData.add(Color.parseColor("#7b31f5"));
        colorData.add(Color.parseColor("#313af5"));
        colorData.add(Color.parseColor("#3196f5"));
        colorData.add(Color.parseColor("#31e0f5"));
        colorData.add(Color.parseColor("#31f5bb"));
        colorData.add(Color.parseColor("#31f57f"));
        colorData.add(Color.parseColor("#36f531"));
        colorData.add(Color.parseColor("#a4f531"));
        colorData.add(Color.parseColor("#eef531"));
        colorData.add(Color.parseColor("#f5c531"));
        colorData.add(Color.parseColor("#f58931"));
        colorData.add(Color.parseColor("#f53f31"));
        colorData.add(Color.parseColor("#952f2f"));
        colorData.add(Color.parseColor("#952f61"));
        colorData.add(Color.parseColor("#912f95"));
        colorData.add(Color.parseColor("#6d2f95"));
        colorData.add(Color.parseColor("#3726a1"));
        colorData.add(Color.parseColor("#2643a1"));
        colorData.add(Color.parseColor("#267aa1"));
        colorData.add(Color.parseColor("#26a180"));
        colorData.add(Color.parseColor("#26a15a"));
        colorData.add(Color.parseColor("#2fa126"));
        colorData.add(Color.parseColor("#6ba126"));
        colorData.add(Color.parseColor("#a19d26"));
        colorData.add(Color.parseColor("#a16626"));
        colorData.add(Color.parseColor("#a13726"));
        colorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.di_drawing2_item_paint_color, colorData) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer color) {
                // The binding-adapter position is compared against index 1 and colorIndex below,
                // so it must match the order in which colorData was filled.
                int position = holder.getBindingAdapterPosition();
                // v_frame is shown only at position 1, the white swatch.
                holder.setGone(R.id.v_frame, position != 1);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(color);
                holder.setImageDrawable(R.id.iv_image, gradientDrawable);
                // The check overlay is hidden on every swatch except the one at colorIndex.
                holder.setGone(R.id.v_chk, colorIndex != position);
            }
        };
        colorAdapter.setOnItemClickListener((adapter, v, position) -> onColorItemSelected(adapter, v, position));
        binding.rvPaintColor.setAdapter(colorAdapter);
        binding.rvPaintColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        binding.sbPaintSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is passed without scaling, so the slider's range is the stroke-width
                // range, and each step fires this callback, whether it came from the user or not.
                binding.drawingView.setStrokeWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The first argument is the paintType value that applyPaintType sends to the view; the
        // second is the icon shown in the list. List order sets the positions that typeIndex
        // refers to.
        List<PaintTypeItem> typeData = new ArrayList<>();
        typeData.add(new PaintTypeItem(2, R.mipmap.di_drawing2_paint_type_eraser));
        typeData.add(new PaintTypeItem(1, R.mipmap.di_drawing2_paint_type_normal));
        typeData.add(new PaintTypeItem(8, R.mipmap.di_drawing2_paint_type_brush));
        typeData.add(new PaintTypeItem(7, R.mipmap.di_drawing2_paint_type_pen));
        typeAdapter = new BaseQuickAdapter<PaintTypeItem, BaseViewHolder>(R.layout.di_drawing2_item_paint_type, typeData) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, PaintTypeItem item) {
                holder.setImageResource(R.id.iv_image, item.imageRes);
                holder.setGone(R.id.v_chk, typeIndex != holder.getBindingAdapterPosition());
            }
        };
        typeAdapter.setOnItemClickListener((adapter, v, position) -> onTypeItemSelected(adapter, v, position));
        binding.rvPaintType.setAdapter(typeAdapter);
        binding.rvPaintType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        binding.ivLaftindex.setOnClickListener(this::onPrevColorClicked);
        binding.ivRightindex.setOnClickListener(this::onNextColorClicked);
    }

    /**
     * Steps one colour back. For example, with colorIndex 3 it moves to 2, moves the check mark
     * and applies entry 2. At 0 nothing changes.
     */
    private void onPrevColorClicked(View v) {
        // already at the first colour
        if (colorIndex <= 0) {
            return;
        }
        colorIndex--;
        colorAdapter.notifyDataSetChanged();
        int color = colorAdapter.getItem(colorIndex);
        binding.drawingView.setPaintColor(color);
    }

    private void onNextColorClicked(View v) {
        // already at the last colour
        if (colorIndex >= colorAdapter.getItemCount() - 1) {
            return;
        }
        colorIndex++;
        colorAdapter.notifyDataSetChanged();
        int color = colorAdapter.getItem(colorIndex);
        binding.drawingView.setPaintColor(color);
    }

    /**
     * The index is stored and the list refreshed before applyPaintType reads typeIndex, so the
     * check mark and the view's paint type both end up on the tapped position.
     */
    private void onTypeItemSelected(BaseQuickAdapter adapter, View v, int position) {
        typeIndex = position;
        typeAdapter.notifyDataSetChanged();
        applyPaintType();
    }

    private void applyPaintType() {
        // The range check keeps getItem from being called with a position outside 0 to itemCount −
        // 1; with an out-of-range index the view keeps its current type.
        if (typeIndex >= 0 && typeIndex <= typeAdapter.getItemCount() - 1) {
            PaintTypeItem item = typeAdapter.getItem(typeIndex);
            binding.drawingView.setPaintType(item.paintType);
        }
    }

    private void onColorItemSelected(BaseQuickAdapter adapter, View v, int position) {
        colorIndex = position;
        colorAdapter.notifyDataSetChanged();
        applyPaintColor();
    }

    /**
     * No range check here: colorIndex is read as set by the caller, which in this file is always a
     * tapped list position.
     */
    private void applyPaintColor() {
        int color = colorAdapter.getItem(colorIndex);
        binding.drawingView.setPaintColor(color);
    }

    private void onSaveClicked(View v) {
        saveWork();
    }

    private void onDeleteClicked(View v) {
        // Clears the drawing through the view; this screen has no undo, so the cleared strokes
        // can't be brought back from here.
        binding.drawingView.resetBitmap();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Same Rx pattern as the colouring screen: the save runs on an io thread, results come back on
     * the main thread, and the loading indicator appears before the work starts. Unlike that
     * screen, a successful save only shows a toast and the user can keep drawing.
     */
    private void saveWork() {
        Observable.just(1)
                .doOnNext(integer -> {
                    saveImage(integer);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the inherited disposables collection alongside the activity's
                        // other subscriptions.
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        hideLoading();
                        showToast("已保存到作品库");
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

    /**
     * Any exception from exporting or writing is thrown out of doOnNext and reaches the observer's
     * onError, which hides the loading indicator and shows the message.
     */
    private void saveImage(Integer integer) throws Exception {
        // This runs on an io thread, so exportBitmap is called off the main thread.
        Bitmap bitmap = binding.drawingView.exportBitmap();
        AppUtils.saveBitmap(this, bitmap);
    }
}
