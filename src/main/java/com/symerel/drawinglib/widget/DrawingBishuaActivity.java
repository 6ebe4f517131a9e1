/*
 * Runs a layered drawing screen: onCreate wires the tool buttons, creates one layer and selects
 * it, and every tool then works on selectedLayer. Brush settings live in this activity's fields,
 * and applyBrush pushes them into a layer each time a tool dialog returns or a layer is selected,
 * so switching layers carries the current brush along. Stickers and pictures are placed in overlay
 * views and drawn into the selected layer only when confirmed. Saving composes the visible layers
 * on the main thread and writes the result on an io thread, and back checks isSaved before
 * leaving.
 */
package com.symerel.drawinglib.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.symerel.drawinglib.R;
import com.symerel.drawinglib.adapter.LayerAdapter2;
import com.symerel.drawinglib.databinding.DiBishuaActivityBinding;
import com.symerel.drawinglib.widget.drawing2.Drawing3View;
import com.symerel.pictureselectorlib.PictureSelectorHelper;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Brush drawing screen with stacked Drawing3View layers. Layers in layoutLayers and the rows of
 * layerAdapter keep the same order: index 0 is the bottom layer. The brush settings belong to the
 * screen and are applied to whichever layer is selected.
 */
public class DrawingBishuaActivity extends BaseActivity<DiBishuaActivityBinding> {

    /** False once the work changes (Drawing3View clears it on each stroke), true after a save. */
    public static boolean isSaved = true;

    /** Shape list of ivShape: names and the paint types they select. */
    private static final String[] SHAPE_NAMES = {"涂鸦", "噪点", "渐变", "图形", "印章", "箭头", "三角形",
            "多边形", "星星", "曲线", "爱心", "菱形", "五边形", "波浪", "螺旋", "云朵", "马赛克"};
    /**
     * Parallel to SHAPE_NAMES: the dialog's item index picks the type at the same index, so both
     * arrays must keep the same length and order.
     */
    private static final int[] SHAPE_TYPES = {3, 4, 5, 6, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22};

    private LayerAdapter2 layerAdapter;
    /** Null when no layer is left; the tools then ask for a layer. */
    private Drawing3View selectedLayer;
    /**
     * Starts at 1 with the black, fully opaque, 30-wide brush below; the eraser uses 2.
     */
    private int paintType = 1;
    private int paintColor = Color.BLACK;
    private int paintAlpha = 255;
    private int strokeWidth = 30;
    /**
     * Spacing used by shape brushes, kept at 1 or more by onShapeClick.
     */
    private int granularity = 10;
    private boolean hollow;
    /**
     * Whether the facsimile sits at the top of the canvas; the first move click sends it to the
     * bottom.
     */
    private boolean facsimileAtTop = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isSaved is static and may still be false from an earlier screen, so a new screen starts
        // as saved.
        isSaved = true;

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivSave.setOnClickListener(this::onSaveClick);
        binding.ivPaint.setOnClickListener(this::onPaintClick);
        binding.ivEraser.setOnClickListener(this::onEraserClick);
        binding.ivBackground.setOnClickListener(this::onBgClick);
        binding.ivShape.setOnClickListener(this::onShapeClick);
        binding.ivColor.setOnClickListener(this::onColorClick);

        // The sticker views ignore input until a sticker is being placed.
        binding.stickView.setEnabled(false);
        binding.stickView2.setEnabled(false);
        binding.ivEmoji.setOnClickListener(this::onEmojiClick);
        binding.ivEmojiDone.setOnClickListener(v -> closeEmoji(true));
        binding.ivEmojiClose.setOnClickListener(v -> closeEmoji(false));
        binding.ivImage.setOnClickListener(this::onImageClick);
        binding.ivImageDone.setOnClickListener(v -> closeImage(true));
        binding.ivImageClose.setOnClickListener(v -> closeImage(false));

        binding.ivFacsimile.setOnClickListener(this::onFacsimileClick);
        binding.ivFacsimileChangeLocation.setOnClickListener(this::onFacsimileMoveClick);
        binding.ivFacsimileClose.setOnClickListener(v -> binding.layoutFacsimile.setVisibility(View.GONE));

        binding.ivLayer.setOnClickListener(v -> binding.layoutToolLayer.setVisibility(
                binding.layoutToolLayer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.cvAddLayer.setOnClickListener(v -> onAddLayer());
        // layerActionListener is a field initializer, so it is already set here even though it is
        // declared below.
        layerAdapter = new LayerAdapter2(this, new ArrayList<>(), layerActionListener);
        binding.rvLayer.setAdapter(layerAdapter);
        // Reversed so the bottom layer is the bottom row, as the layers are stacked.
        binding.rvLayer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));

        // The first layer is named 图层1 and selected, so the tools work right away.
        addLayer();
        select(0);
    }

    private final LayerAdapter2.LayerActionListener layerActionListener = new LayerAdapter2.LayerActionListener() {
        @Override
        public void onItemClick(int position, Drawing3View item) {
            select(position);
        }

        @Override
        public void onTitleClick(int position, Drawing3View item) {
            final EditText input = new EditText(DrawingBishuaActivity.this);
            input.setGravity(Gravity.CENTER);
            input.setText(item.getTitle());
            new AlertDialog.Builder(DrawingBishuaActivity.this).setTitle("重命名").setMessage("请输入图层名称")
                    .setView(input).setPositiveButton("确定", (dialog, which) -> {
                        String newTitle = input.getText().toString();
                        // An empty name is refused with a toast; the dialog still closes, so the
                        // old title stays.
                        if (TextUtils.isEmpty(newTitle)) {
                            showToast("请输入图层名称");
                        } else {
                            item.setTitle(newTitle);
                            layerAdapter.notifyDataSetChanged();
                        }
                    }).setNegativeButton("取消", null).show();
        }

        @Override
        public void onAddClick() {
            onAddLayer();
        }

        @Override
        public void onLeftClick(int position, Drawing3View item) {
            moveLayer(item, -1);
        }

        @Override
        public void onRightClick(int position, Drawing3View item) {
            moveLayer(item, 1);
        }

        @Override
        public void onDeleteClick(int position, Drawing3View item) {
            new AlertDialog.Builder(DrawingBishuaActivity.this).setTitle("警告").setMessage("是否删除此图层")
                    .setPositiveButton("删除", (dialog, which) -> {
                        // The view and the list entry are both removed by object, so the two stay
                        // aligned; selection then falls to the bottom layer, or to none once the
                        // last layer is gone.
                        binding.layoutLayers.removeView(item);
                        layerAdapter.getData().remove(item);
                        isSaved = false;
                        select(0);
                    }).setNegativeButton("取消", null).show();
        }

        @Override
        public void onAlphaClick(int position, Drawing3View item) {
            new AlphaDialog(DrawingBishuaActivity.this, alpha -> {
                // This is the layer view's own alpha, separate from the brush's paintAlpha.
                item.setAlpha(alpha);
                layerAdapter.notifyDataSetChanged();
            }).showWithAlpha(item.getAlpha());
        }
    };

    /** New layers go on top, named by count ("图层2" with one layer before), and take no touches until selected. */
    private void addLayer() {
        Drawing3View layer = new Drawing3View(this);
        layer.setEnabled(false);
        // Names come from the current count, so after a delete a name can repeat: if 图层1 is
        // deleted from two layers, the next new layer is 图层2 again.
        layer.setTitle("图层" + (binding.layoutLayers.getChildCount() + 1));
        // Added last, which is the top of the stack and the end of the adapter list, so index i is
        // the same layer in both.
        binding.layoutLayers.addView(layer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layerAdapter.getData().add(layer);
        layerAdapter.notifyDataSetChanged();
    }

    /** The selection stays where it is, unless no layer was selected. */
    private void onAddLayer() {
        addLayer();
        // selectedLayer is null only after every layer was deleted, and the new layer is then the
        // only one, at index 0.
        if (selectedLayer == null) {
            select(0);
        }
    }

    /** Moves a layer one place up (+1) or down (-1) in the stack and keeps it selected. */
    private void moveLayer(Drawing3View layer, int step) {
        int from = binding.layoutLayers.indexOfChild(layer);
        int to = from + step;
        // Moving the bottom layer down or the top layer up does nothing.
        if (to < 0 || to >= binding.layoutLayers.getChildCount()) {
            return;
        }
        binding.layoutLayers.removeViewAt(from);
        layerAdapter.getData().remove(from);
        binding.layoutLayers.addView(layer, to, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layerAdapter.getData().add(to, layer);
        // The selection follows the layer that was selected, which need not be the moved one: with
        // A, B, C and B selected, moving C down gives A, C, B and selects index 2.
        select(layerAdapter.getData().indexOf(selectedLayer));
    }

    /**
     * Only the selected layer takes touches, and it gets the current brush. A position past the
     * list (no layers left) leaves nothing selected.
     */
    private void select(int position) {
        List<Drawing3View> layers = layerAdapter.getData();
        // Any out-of-range position, including 0 with an empty list, clears the selection; the
        // adapter still gets the raw position.
        selectedLayer = position >= 0 && position < layers.size() ? layers.get(position) : null;
        for (Drawing3View layer : layers) {
            layer.setEnabled(layer == selectedLayer);
        }
        layerAdapter.setSelectedPosition(position);
        layerAdapter.notifyDataSetChanged();
        // Each layer keeps its own brush, so the new selection is given the screen's current
        // settings.
        applyBrush();
    }

    private void applyBrush() {
        if (selectedLayer != null) {
            selectedLayer.setShapePaintGranularity(granularity);
            selectedLayer.setHollow(hollow);
            selectedLayer.setPaintAlpha(paintAlpha);
            selectedLayer.setPaintColor(paintColor);
            selectedLayer.setStrokeWidth(strokeWidth);
            selectedLayer.setPaintType(paintType);
        }
    }

    /**
     * Shows the toast and returns true when no layer is selected, so callers can return at once.
     */
    private boolean noLayer() {
        if (selectedLayer == null) {
            showToast("请选择图层");
            return true;
        }
        return false;
    }

    private void onPaintClick(View view) {
        if (noLayer()) return;
        // The dialog opens with the current type, colour and width and hands back all three;
        // paintAlpha is not touched, so the chosen opacity stays.
        new PaintDialog(this, (type, color, size) -> {
            paintType = type;
            paintColor = color;
            strokeWidth = size;
            applyBrush();
        }).showWithSettings(paintType, paintColor, strokeWidth);
    }

    /** The eraser is paint type 2; the dialog picks its width. */
    private void onEraserClick(View view) {
        if (noLayer()) return;
        new EraserDialog(this, size -> {
            // Only type and width change; colour and alpha remain for the next brush.
            paintType = 2;
            strokeWidth = size;
            applyBrush();
        }).showWithSize(strokeWidth);
    }

    private void onBgClick(View view) {
        if (noLayer()) return;
        new BgDialog(this, color -> {
            // The background colour belongs to the layer, not to the brush, so it is set directly
            // and applyBrush does not reapply it.
            selectedLayer.setBgColor(color);
            isSaved = false;
        }).showWithColor(selectedLayer.getBgColor());
    }

    /**
     * Picks a shape brush. Hollow and granularity (spacing) are set in the same dialog; the
     * layer uses them for types 3-6 only.
     */
    private void onShapeClick(View view) {
        if (noLayer()) return;
        LinearLayout options = new LinearLayout(this);
        options.setOrientation(LinearLayout.VERTICAL);
        final CheckBox hollowBox = new CheckBox(this);
        hollowBox.setText("空心");
        hollowBox.setChecked(hollow);
        final SeekBar granularityBar = new SeekBar(this);
        granularityBar.setMax(100);
        granularityBar.setProgress(granularity);
        options.addView(hollowBox);
        options.addView(granularityBar);
        // Tapping an item closes the dialog and reads the check box and seek bar at that moment,
        // so they must be set before a shape is picked.
        new AlertDialog.Builder(this).setTitle("形状").setView(options).setItems(SHAPE_NAMES, (dialog, which) -> {
            paintType = SHAPE_TYPES[which];
            hollow = hollowBox.isChecked();
            // Spacing below 1 would place the marks on top of each other.
            granularity = Math.max(1, granularityBar.getProgress());
            applyBrush();
        }).show();
    }

    /** ivColor sets the paint opacity, kept across later colour changes. */
    private void onColorClick(View view) {
        if (noLayer()) return;
        new AlphaDialog(this, alpha -> {
            // The dialog works in 0 to 1 and the brush in 0 to 255: 255 shows as 1.0, and 0.5
            // comes back as 127 after the cast drops the fraction.
            paintAlpha = (int) (alpha * 255);
            applyBrush();
        }).showWithAlpha(paintAlpha / 255f);
    }

    private void onEmojiClick(View view) {
        if (noLayer()) return;
        binding.layoutTitle.setVisibility(View.GONE);
        binding.layoutEmoji.setVisibility(View.VISIBLE);
        binding.stickView2.setEnabled(true);
        // Each tap of ivEmoji adds one more emoji sticker to the overlay.
        binding.stickView2.addSticker(BitmapFactory.decodeResource(getResources(), R.mipmap.di_bishua_sticker_emoji));
    }

    private void closeEmoji(boolean draw) {
        binding.layoutEmoji.setVisibility(View.GONE);
        binding.layoutTitle.setVisibility(View.VISIBLE);
        binding.stickView2.setEnabled(false);
        // Done (draw true) commits the placed stickers to the layer; close (false) discards them.
        drawStickers(binding.stickView2.getItems(), draw);
        binding.stickView2.invalidate();
    }

    private void onImageClick(View view) {
        if (noLayer()) return;
        PictureSelectorHelper.selectImage(this, true, path -> {
            // A file that can't be decoded gives null and leaves the screen in normal mode.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                showToast("图片无法打开");
                return;
            }
            binding.layoutTitle.setVisibility(View.GONE);
            binding.layoutImage.setVisibility(View.VISIBLE);
            binding.stickView.setEnabled(true);
            binding.stickView.addSticker(bitmap);
        });
    }

    private void closeImage(boolean draw) {
        binding.layoutImage.setVisibility(View.GONE);
        binding.layoutTitle.setVisibility(View.VISIBLE);
        binding.stickView.setEnabled(false);
        drawStickers(binding.stickView.getItems(), draw);
        binding.stickView.invalidate();
    }

    /** Draws every placed sticker into the selected layer when asked, then drops them all. */
    private void drawStickers(List<StickerItem> items, boolean draw) {
        // Nothing is drawn and isSaved is untouched when the overlay is empty, the placement was
        // cancelled or no layer is selected.
        if (draw && selectedLayer != null && !items.isEmpty()) {
            for (StickerItem item : items) {
                selectedLayer.drawBitmap(item.getBitmap(), item.getMatrix());
            }
            selectedLayer.invalidate();
            isSaved = false;
        }
        // items is cleared whether or not it was drawn.
        items.clear();
    }

    /** Shows a picked picture to copy from, over the canvas. */
    private void onFacsimileClick(View view) {
        PictureSelectorHelper.selectImage(this, true, path -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                showToast("图片无法打开");
                return;
            }
            // The reference picture is the background of layoutFacsimile, outside layoutLayers, so
            // it never appears in the saved image.
            binding.layoutFacsimile.setBackground(new BitmapDrawable(getResources(), bitmap));
            binding.layoutFacsimile.setVisibility(View.VISIBLE);
        });
    }

    /** Moves the facsimile to the other end of the canvas. */
    private void onFacsimileMoveClick(View view) {
        facsimileAtTop = !facsimileAtTop;
        // The cast needs layoutFacsimile's parent to be a FrameLayout; the params are changed and
        // set back so the new gravity is laid out.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.layoutFacsimile.getLayoutParams();
        params.gravity = facsimileAtTop ? Gravity.TOP : Gravity.BOTTOM;
        binding.layoutFacsimile.setLayoutParams(params);
    }

    private void onSaveClick(View view) {
        // From Android 10 the works folder needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            exportImage();
            return;
        }
        // Below Android 10 the write permission is requested first; a refusal only shows a toast,
        // and nothing is saved.
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                exportImage();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                showToast("此功能需要存储权限");
            }
        });
    }

    /** The visible layers, bottom to top, in one bitmap of the canvas size. */
    private Bitmap composeVisibleLayers() {
        // Sized to the layer container, so each layer bitmap is drawn at 0, 0 over the same area.
        Bitmap bitmap = Bitmap.createBitmap(binding.layoutLayers.getWidth(), binding.layoutLayers.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Child order is the stacking order, so drawing from index 0 paints the bottom layer first
        // and the top one last.
        for (int i = 0; i < binding.layoutLayers.getChildCount(); i++) {
            Drawing3View layer = (Drawing3View) binding.layoutLayers.getChildAt(i);
            // Hidden layers and layers with no bitmap are skipped.
            Bitmap layerBitmap = layer.getVisibility() == View.VISIBLE ? layer.exportBitmap() : null;
            if (layerBitmap != null) {
                canvas.drawBitmap(layerBitmap, 0, 0, null);
            }
        }
        return bitmap;
    }

    private void exportImage() {
        // No layers, or a container not yet laid out, stops here; createBitmap would throw for a
        // zero width.
        if (binding.layoutLayers.getChildCount() == 0 || binding.layoutLayers.getWidth() == 0) {
            showToast("请添加图层");
            return;
        }
        final Bitmap bitmap = composeVisibleLayers();
        // The bitmap is composed on the main thread, where the views live; only saveBitmap runs on
        // the io thread, and results come back on the main thread.
        Observable.fromCallable(() -> AppUtils.saveBitmap(this, bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in disposables with the screen's other subscriptions.
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Object file) {
                        hideLoading();
                        // Only a successful save marks the work saved; an error leaves isSaved as
                        // it was.
                        isSaved = true;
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

    /** Back first ends a sticker placement, then asks before leaving unsaved work. */
    @Override
    public void onBackPressed() {
        // Order matters: an open sticker placement is cancelled first, with its stickers
        // discarded, before the unsaved check can offer to leave.
        if (binding.layoutEmoji.getVisibility() == View.VISIBLE) {
            binding.ivEmojiClose.performClick();
        } else if (binding.layoutImage.getVisibility() == View.VISIBLE) {
            binding.ivImageClose.performClick();
        } else if (!isSaved) {
            Dialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("作品还未保存，确定退出吗？")
                    .setPositiveButton("退出", (DialogInterface d, int which) -> finish())
                    .setNegativeButton("取消", null).create();
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }
}
