/*
 * Runs a layered drawing screen. Each layer is a Drawing2View stacked in layersLayout, and
 * layerAdapter's data list is kept in the same order as those children, so one index addresses
 * both. selectedIndex and selectedLayer name the one layer that accepts drawing input, and the
 * paint, eraser, background and image tools all act on selectedLayer. A floating button animates
 * six tool buttons out along circles and back. A picked image waits in stickerView until it is
 * confirmed into the selected layer or cancelled. Saving composites every visible layer, bottom
 * child first, into one bitmap off the main thread and stores it in the gallery.
 */
package com.symerel.drawinglib;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.symerel.drawinglib.databinding.DiDrawing2exActivityBinding;
import com.symerel.drawinglib.widget.AlphaDialog;
import com.symerel.drawinglib.widget.BgDialog;
import com.symerel.drawinglib.widget.EraserDialog;
import com.symerel.drawinglib.widget.PaintDialog;
import com.symerel.drawinglib.widget.StickerItem;
import com.symerel.drawinglib.widget.drawing2.Drawing2View;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Drawing2ExActivity extends BaseActivity<DiDrawing2exActivityBinding> {

    /**
     * Its data list mirrors layersLayout's children index for index. Every add, remove or move
     * updates both, then calls notifyDataSetChanged so row tags and the check mark are rebound.
     */
    private BaseQuickAdapter<Drawing2View, BaseViewHolder> layerAdapter;
    /**
     * Index of the layer that takes input, in both the adapter data and layersLayout. It is reset
     * to 0 after a move or delete and stays 0 after the list empties, so updateSelection must
     * range-check it.
     */
    private int selectedIndex;
    /**
     * Null means no layer is chosen, and the tool buttons then only show a toast. updateSelection
     * never clears it, so callers set it to null before calling when the old layer may be gone.
     */
    private Drawing2View selectedLayer;
    /**
     * Flipped by toggleMenu before it decides whether to run the expand or the collapse animation.
     */
    private boolean expanded;
    /**
     * True while a picked image sits in stickerView awaiting confirm or cancel; onBackPressed
     * checks it.
     */
    private boolean imageLoaded;

    /**
     * One listener serves all row controls and tells them apart by view id. The tag holds the row
     * position written in convert, which matches the layer's index because the data list and the
     * children share one order.
     */
    private final View.OnClickListener layerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            Drawing2View layer = layerAdapter.getItem(index);
            int id = v.getId();
            // The rename takes effect only when the entered text is non-empty; an empty entry
            // gives a toast and leaves the title unchanged.
            if (id == R.id.tv_title) {
                final EditText input = new EditText(Drawing2ExActivity.this);
                input.setGravity(Gravity.CENTER);
                input.setText(layer.getTitle());
                final Dialog dialog = new AlertDialog.Builder(Drawing2ExActivity.this).setTitle("重命名").setMessage("请输入图层名称").setView(input).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String newTitle = input.getText().toString();
                        if (TextUtils.isEmpty(newTitle)) {
                            showToast("请输入图层名称");
                        } else {
                            dialog.dismiss();
                            layer.setTitle(newTitle);
                            layerAdapter.notifyDataSetChanged();
                        }
                    }
                }).setNegativeButton("取消", null).create();
                dialog.show();
                // The dialog window is available once show has run, so gravity is set after it.
                dialog.getWindow().setGravity(Gravity.CENTER);
            } else if (id == R.id.iv_visibility) {
                // GONE also keeps the layer out of the saved image, since composeAndSave draws
                // only VISIBLE layers.
                if (layer.getVisibility() == View.VISIBLE) {
                    layer.setVisibility(View.GONE);
                } else {
                    layer.setVisibility(View.VISIBLE);
                }
                layerAdapter.notifyDataSetChanged();
            } else if (id == R.id.iv_lock) {
                layer.setLock(!layer.isLock());
                layerAdapter.notifyDataSetChanged();
            } else if (id == R.id.iv_up) {
                // Moving up means a higher child index, which the FrameLayout draws later and so
                // on top. The guard stops the last child. For example, with three layers, index 1
                // is removed and reinserted at 2, in both the view and the data.
                int i = binding.layersLayout.indexOfChild(layer);
                if (i < binding.layersLayout.getChildCount() - 1) {
                    binding.layersLayout.removeViewAt(i);
                    layerAdapter.getData().remove(i);
                    i++;
                    FrameLayout.LayoutParams layerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    binding.layersLayout.addView(layer, i, layerLayoutParams);
                    layerAdapter.getData().add(i, layer);
                    // Selection is reset to the bottom layer rather than following the moved one;
                    // selectedLayer is nulled so updateSelection reassigns it from index 0.
                    selectedIndex = 0;
                    layerAdapter.notifyDataSetChanged();
                    selectedLayer = null;
                    updateSelection();
                }
            } else if (id == R.id.iv_down) {
                int i = binding.layersLayout.indexOfChild(layer);
                // Mirror of the up move: index 0 is already the bottom and cannot go lower, while
                // index 2, for example, goes to 1.
                if (i > 0) {
                    binding.layersLayout.removeViewAt(i);
                    layerAdapter.getData().remove(i);
                    i--;
                    FrameLayout.LayoutParams layerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    binding.layersLayout.addView(layer, i, layerLayoutParams);
                    layerAdapter.getData().add(i, layer);
                    selectedIndex = 0;
                    layerAdapter.notifyDataSetChanged();
                    selectedLayer = null;
                    updateSelection();
                }
            } else if (id == R.id.iv_alpha) {
                // The dialog opens at the layer's current view alpha, and each change is applied
                // to the view at once; the row then shows it as a percent.
                new AlphaDialog(Drawing2ExActivity.this, new AlphaDialog.OnAlphaChangeListener() {
                    @Override
                    public void onAlphaChanged(float alpha) {
                        layer.setAlpha(alpha);
                        layerAdapter.notifyDataSetChanged();
                    }
                }).showWithAlpha(layer.getAlpha());
            }
        }
    };

    /**
     * Appends a new layer as the last child. That makes it the topmost in the FrameLayout and,
     * with the reversed list, the first row.
     */
    private void addLayer() {
        Drawing2View layer = new Drawing2View(this);
        FrameLayout.LayoutParams layerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The number is the count before adding plus one: with two layers, the new one is titled
        // 图层3.
        layer.setTitle("图层" + (binding.layersLayout.getChildCount() + 1));
        // Drawing input stays on the selected layer; updateSelection enables this one if chosen.
        layer.setEnabled(false);
        binding.layersLayout.addView(layer, layerLayoutParams);
        layerAdapter.getData().add(layer);
        layerAdapter.notifyDataSetChanged();
    }

    /**
     * Points selectedLayer at the layer at selectedIndex and enables only that child. When
     * selectedIndex is past the end, as with an empty list, selectedLayer keeps its old value.
     */
    private void updateSelection() {
        if (selectedIndex <= layerAdapter.getData().size() - 1) {
            selectedLayer = layerAdapter.getItem(selectedIndex);
        }
        // Only the selected layer accepts drawing input
        for (int i = 0; i < binding.layersLayout.getChildCount(); i++) {
            // The cast assumes layersLayout holds only Drawing2View children, which addLayer and
            // the move code keep.
            Drawing2View child = (Drawing2View) binding.layersLayout.getChildAt(i);
            child.setEnabled(selectedIndex == i);
        }
    }

    /**
     * Places the six tool buttons for one frame of the expand animation, whose value runs from 0
     * to 1 and scales both radii.
     */
    private void applyExpandFrame(int bigRadius, int smallRadius, ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        // The buttons become visible on the frame whose value is exactly 0, the animator's start
        // value, so they appear before they move out.
        if (value == 0.0f) {
            binding.saveButton.setVisibility(View.VISIBLE);
            binding.layerButton.setVisibility(View.VISIBLE);
            binding.backgroundView.setVisibility(View.VISIBLE);
            binding.eraserButton.setVisibility(View.VISIBLE);
            binding.imageButton.setVisibility(View.VISIBLE);
            binding.paintButton.setVisibility(View.VISIBLE);
        }
        // For example, at value 0.5 the outer ring sits at half of bigRadius, about 60dp, and the
        // inner ring at about 30dp.
        int currentBigRadius = (int) (bigRadius * value);
        int currentSmallRadius = (int) (smallRadius * value);
        // The set is cloned from the current layout so only the circle constraints change.
        // ConstraintLayout measures circle angles in degrees clockwise from straight up. So save
        // sits above iv_func, layer sits to its left at 270, and the others fan between them, with
        // image and paint on the inner ring.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.funcLayout);
        constraintSet.constrainCircle(R.id.iv_save, R.id.iv_func, currentBigRadius, 0);
        constraintSet.constrainCircle(R.id.iv_layer, R.id.iv_func, currentBigRadius, 270);
        constraintSet.constrainCircle(R.id.iv_bg, R.id.iv_func, currentBigRadius, 300);
        constraintSet.constrainCircle(R.id.iv_eraser, R.id.iv_func, currentBigRadius, 330);
        constraintSet.constrainCircle(R.id.iv_image, R.id.iv_func, currentSmallRadius, 350);
        constraintSet.constrainCircle(R.id.iv_paint, R.id.iv_func, currentSmallRadius, 280);
        constraintSet.applyTo(binding.funcLayout);
    }

    /**
     * Same placement as applyExpandFrame, but driven by a value running from 1 down to 0. The
     * buttons are hidden only on the frame whose value is exactly 0, the end value, after they
     * have moved in onto iv_func.
     */
    private void applyCollapseFrame(int bigRadius, int smallRadius, ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        if (value == 0.0f) {
            binding.saveButton.setVisibility(View.GONE);
            binding.layerButton.setVisibility(View.GONE);
            binding.backgroundView.setVisibility(View.GONE);
            binding.eraserButton.setVisibility(View.GONE);
            binding.imageButton.setVisibility(View.GONE);
            binding.paintButton.setVisibility(View.GONE);
        }
        int currentBigRadius = (int) (bigRadius * value);
        int currentSmallRadius = (int) (smallRadius * value);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.funcLayout);
        constraintSet.constrainCircle(R.id.iv_save, R.id.iv_func, currentBigRadius, 0);
        constraintSet.constrainCircle(R.id.iv_layer, R.id.iv_func, currentBigRadius, 270);
        constraintSet.constrainCircle(R.id.iv_bg, R.id.iv_func, currentBigRadius, 300);
        constraintSet.constrainCircle(R.id.iv_eraser, R.id.iv_func, currentBigRadius, 330);
        constraintSet.constrainCircle(R.id.iv_image, R.id.iv_func, currentSmallRadius, 350);
        constraintSet.constrainCircle(R.id.iv_paint, R.id.iv_func, currentSmallRadius, 280);
        constraintSet.applyTo(binding.funcLayout);
    }

    /**
     * Decodes the picked file into stickerView for placement. It hides the title, function and
     * layer panels so only the placement controls show, and setting imageLoaded makes back cancel
     * the placement.
     */
    private void loadImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        imageLoaded = true;
        binding.stickerView.setEnabled(true);
        binding.imageLayout.setVisibility(View.VISIBLE);
        binding.toolLayerLayout.setVisibility(View.GONE);
        binding.titleLayout.setVisibility(View.GONE);
        binding.funcLayout.setVisibility(View.GONE);
        binding.stickerView.addSticker(bitmap);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * From Android Q on, saving to the gallery runs without asking for WRITE_EXTERNAL_STORAGE. On
     * older versions it runs only after that permission is granted.
     */
    private void onSaveClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            exportImage();
        } else {
            final XXPermissions request = XXPermissions.with(this);
            request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            request.request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // When the denial is permanent, the user is offered the system permission
                    // screen; a plain denial does nothing.
                    if (never) {
                        Dialog dialog = new AlertDialog.Builder(Drawing2ExActivity.this).setTitle("警告").setMessage("此功能需要存储权限").setPositiveButton("跳转到权限", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                XXPermissions.startPermissionActivity(Drawing2ExActivity.this, permissions);
                            }
                        }).setNegativeButton("取消", null).create();
                        dialog.show();
                        dialog.getWindow().setGravity(Gravity.CENTER);
                    }
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    exportImage();
                }
            });
        }
    }

    private void onEraserClick(View view) {
        if (selectedLayer == null) {
            showToast("请选择图层");
        } else {
            // The size chosen in the dialog is set as the stroke width together with paint type 2.
            // The dialog starts from the layer's current stroke width.
            EraserDialog eraserDialog = new EraserDialog(Drawing2ExActivity.this, new EraserDialog.SizeListener() {
                @Override
                public void onSizeSelected(int size) {
                    selectedLayer.setPaintType(2);
                    selectedLayer.setStrokeWidth(size);
                }
            });
            eraserDialog.showWithSize(selectedLayer.getStrokeWidth());
        }
    }

    private void onBgClick(View view) {
        if (selectedLayer == null) {
            showToast("请选择图层");
        } else {
            // Sets the background colour of the selected layer only; the dialog starts with that
            // layer's current colour.
            BgDialog bgDialog = new BgDialog(Drawing2ExActivity.this, new BgDialog.OnColorChangeListener() {
                @Override
                public void onColorChanged(int color) {
                    selectedLayer.setBgColor(color);
                }
            });
            bgDialog.showWithColor(selectedLayer.getBgColor());
        }
    }

    /**
     * Shows or hides the layer panel, while hidePanel only hides it.
     */
    private void togglePanel(View view) {
        if (binding.toolLayerLayout.getVisibility() == View.VISIBLE) {
            binding.toolLayerLayout.setVisibility(View.GONE);
        } else {
            binding.toolLayerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is notified before updateSelection so the check mark moves to the tapped row.
     * The position equals the child index because both lists share one order.
     */
    private void onLayerSelected(BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;
        layerAdapter.notifyDataSetChanged();
        updateSelection();
    }

    private void hidePanel(View view) {
        binding.toolLayerLayout.setVisibility(View.GONE);
    }

    private void onAddLayerClick(View v) {
        addLayer();
        // A new layer is selected only when none is, for example after the last one was deleted.
        // selectedIndex is then 0 and points at the new layer; otherwise the current selection
        // stays.
        if (selectedLayer == null) {
            updateSelection();
        }
    }

    private void onDeleteLayerClick(View v) {
        if (selectedLayer != null) {
            final Dialog dialog = new AlertDialog.Builder(this).setTitle("警告").setMessage("是否删除此图层").setPositiveButton("删除", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                    // After removal the selection goes to index 0. If that removed the last layer,
                    // updateSelection finds no item and selectedLayer stays null, so the tools
                    // show the choose-layer toast until a layer is added.
                    binding.layersLayout.removeView(selectedLayer);
                    layerAdapter.getData().remove(selectedLayer);
                    selectedIndex = 0;
                    layerAdapter.notifyDataSetChanged();
                    selectedLayer = null;
                    updateSelection();
                }
            }).setNegativeButton("取消", null).create();
            dialog.show();
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    private void toggleMenu(int bigRadius, int smallRadius, View v) {
        // The assignment flips expanded first and then tests the new value: true runs the expand,
        // false the collapse. Both animations last 200 ms, and funcButton rotates between 0 and 60
        // degrees in step with them.
        if (expanded = !expanded) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.funcButton, "rotation", 0.0f, 60.0f);
            animator.setDuration(200).start();
            ValueAnimator expandAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            expandAnimator.setDuration(200);
            expandAnimator.addUpdateListener(animation -> applyExpandFrame(bigRadius, smallRadius, animation));
            expandAnimator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.funcButton, "rotation", 60.0f, 0.0f);
            animator.setDuration(200).start();
            ValueAnimator collapseAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            collapseAnimator.setDuration(200);
            collapseAnimator.addUpdateListener(animation -> applyCollapseFrame(bigRadius, smallRadius, animation));
            collapseAnimator.start();
        }
    }

    /**
     * Applies type, colour and stroke width from the dialog to the selected layer; the dialog
     * opens with that layer's current values.
     */
    private void onPaintClick(View view) {
        if (selectedLayer == null) {
            showToast("请选择图层");
        } else {
            PaintDialog paintDialog = new PaintDialog(Drawing2ExActivity.this, new PaintDialog.OnPaintSelectedListener() {
                @Override
                public void onPaintSelected(int paintType, int paintColor, int strokeWidth) {
                    selectedLayer.setPaintType(paintType);
                    selectedLayer.setPaintColor(paintColor);
                    selectedLayer.setStrokeWidth(strokeWidth);
                }
            });
            paintDialog.showWithSettings(selectedLayer.getPaintType(), selectedLayer.getPaintColor(), selectedLayer.getStrokeWidth());
        }
    }

    /**
     * Image placement needs a selected layer, because confirming draws into selectedLayer.
     */
    private void onImageClick(View view) {
        if (selectedLayer == null) {
            showToast("请选择图层");
        } else {
            com.symerel.pictureselectorlib.PictureSelectorHelper.selectImage(Drawing2ExActivity.this, true, path -> {
                loadImage(path);
            });
        }
    }

    /**
     * Leaves placement without drawing anything: stickerView is disabled and emptied, and the
     * title and function panels return. The layer panel, hidden by loadImage, stays hidden.
     */
    private void onCancelImageClick(View v) {
        imageLoaded = false;
        binding.stickerView.setEnabled(false);
        binding.imageLayout.setVisibility(View.GONE);
        binding.titleLayout.setVisibility(View.VISIBLE);
        binding.funcLayout.setVisibility(View.VISIBLE);
        List<StickerItem> all = binding.stickerView.getItems();
        all.clear();
    }

    /**
     * Only the first sticker is committed. Its bitmap is drawn into the selected layer with the
     * matrix the user set by moving it, and then the list is emptied; with no stickers nothing is
     * drawn.
     */
    private void onConfirmImageClick(View view) {
        imageLoaded = false;
        binding.stickerView.setEnabled(false);
        binding.imageLayout.setVisibility(View.GONE);
        binding.titleLayout.setVisibility(View.VISIBLE);
        binding.funcLayout.setVisibility(View.VISIBLE);
        List<StickerItem> all = binding.stickerView.getItems();
        if (all.size() > 0) {
            StickerItem stickerItem = all.get(0);
            selectedLayer.drawBitmap(stickerItem.getBitmap(), stickerItem.getMatrix());
            binding.stickerView.getItems().clear();
        }
    }

    /**
     * Runs on the io scheduler. The output takes the size of the first layer's bitmap. Every
     * VISIBLE layer's export is drawn at 0,0 in child order, so higher children cover lower ones.
     * Any exception thrown here reaches onError of the observer in exportImage.
     */
    private void composeAndSave(Bitmap background, Integer trigger) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < binding.layersLayout.getChildCount(); i++) {
            Drawing2View layer = (Drawing2View) binding.layersLayout.getChildAt(i);
            if (layer.getVisibility() == View.VISIBLE) {
                Bitmap layerBitmap = layer.exportBitmap();
                if (layerBitmap != null) {
                    canvas.drawBitmap(layerBitmap, 0, 0, null);
                }
            }
        }
        if (bitmap != null) {
            //保存bitmap
            AppUtils.saveBitmapToGallery(this, bitmap);
        }
    }

    /**
     * Checks that at least one layer exists and that the bottom layer exports a bitmap, whose size
     * fixes the output. The single value emitted by just(1) drives one composite-and-save run off
     * the main thread, and results come back on the main thread.
     */
    private void exportImage() {
        if (binding.layersLayout.getChildCount() == 0) {
            showToast("请添加图层");
        } else {
            View child = binding.layersLayout.getChildAt(0);
            final Bitmap background = ((Drawing2View) child).exportBitmap();
            if (background == null) {
                showToast("暂无可导出的图片");
            } else {
                Observable.just(1)
                        .doOnNext(trigger -> composeAndSave(background, trigger))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Integer>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // The subscription is handed to disposables. The loading
                                // indicator is hidden again in both onNext and onError.
                                disposables.add(d);
                                showLoading();
                            }

                            @Override
                            public void onNext(Integer integer) {
                                // Reached only after composeAndSave returned without throwing.
                                hideLoading();
                                showToast("已保存到相册");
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
    }

    // While an image is being placed, back cancels the placement
    @Override
    public void onBackPressed() {
        if (imageLoaded) {
            // performClick runs onCancelImageClick, so back and the close button share one cancel
            // path.
            binding.imageCloseButton.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.backButton.setOnClickListener(this::onBackClick);
        binding.saveButton.setOnClickListener(this::onSaveClick);

        // Ring radii for the tool menu in pixels, from 120dp and 60dp, captured by the click
        // lambda.
        int bigRadius = AppUtils.dp2px(this, 120.0F);
        int smallRadius = AppUtils.dp2px(this, 60.0F);
        binding.funcButton.setOnClickListener(v -> toggleMenu(bigRadius, smallRadius, v));
        binding.paintButton.setOnClickListener(this::onPaintClick);

        // stickerView takes input only while an image is being placed; loadImage and the confirm
        // and cancel handlers switch it.
        binding.stickerView.setEnabled(false);

        binding.imageButton.setOnClickListener(this::onImageClick);
        binding.imageCloseButton.setOnClickListener(this::onCancelImageClick);
        binding.imageDoneButton.setOnClickListener(this::onConfirmImageClick);

        binding.eraserButton.setOnClickListener(this::onEraserClick);
        binding.backgroundView.setOnClickListener(this::onBgClick);

        binding.layerButton.setOnClickListener(v -> togglePanel(v));
        // Each bind writes the row's position into the tag of every clickable view so
        // layerClickListener can find the layer. notifyDataSetChanged after each change keeps
        // these tags current.
        layerAdapter = new BaseQuickAdapter<Drawing2View, BaseViewHolder>(R.layout.di_drawing2ex_item_layer) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, Drawing2View item) {
                int position = helper.getBindingAdapterPosition();
                TextView tvTitle = helper.getView(R.id.tv_title);
                tvTitle.setText(item.getTitle());
                tvTitle.setTag(position);
                tvTitle.setOnClickListener(layerClickListener);

                ImageView ivVisibility = helper.getView(R.id.iv_visibility);
                ivVisibility.setSelected(item.getVisibility() == View.VISIBLE);
                ivVisibility.setTag(position);
                ivVisibility.setOnClickListener(layerClickListener);

                ImageView ivLock = helper.getView(R.id.iv_lock);
                ivLock.setSelected(item.isLock());
                ivLock.setTag(position);
                ivLock.setOnClickListener(layerClickListener);

                ImageView ivUp = helper.getView(R.id.iv_up);
                ivUp.setTag(position);
                ivUp.setOnClickListener(layerClickListener);

                ImageView ivDown = helper.getView(R.id.iv_down);
                ivDown.setTag(position);
                ivDown.setOnClickListener(layerClickListener);

                // Alpha from 0.0 to 1.0 is shown as a whole percent, truncated: 0.456 shows as
                // 45%.
                int alpha = (int) (100 * item.getAlpha());
                helper.setText(R.id.tv_alpha, alpha + "%");
                ImageView ivAlpha = helper.getView(R.id.iv_alpha);
                ivAlpha.setTag(position);
                ivAlpha.setOnClickListener(layerClickListener);

                // The check mark shows only on the row at selectedIndex.
                helper.setGone(R.id.v_chk, position != selectedIndex);
            }
        };
        layerAdapter.setOnItemClickListener((adapter, view, position) -> onLayerSelected(adapter, view, position));
        binding.layerList.setAdapter(layerAdapter);
        // reverseLayout is true, so the last data item, the topmost child, is listed at the top.
        binding.layerList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));

        binding.layerCloseButton.setOnClickListener(this::hidePanel);
        binding.layerAddButton.setOnClickListener(this::onAddLayerClick);
        binding.layerDeleteButton.setOnClickListener(this::onDeleteLayerClick);

        // selectedLayer is null on a fresh create, so the screen starts with one layer, 图层1,
        // selected at index 0 and enabled for drawing.
        if (selectedLayer == null) {
            addLayer();
            updateSelection();
        }
    }
}
