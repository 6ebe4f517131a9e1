/*
 * Lets the user choose a background color from a horizontal row of swatches plus an alpha seek
 * bar, and on done reports one ARGB value to the listener. Entry 0 stands for transparent and is
 * reported as Color.TRANSPARENT whatever the bar shows. Any other entry, or the color passed to
 * showWithColor when it matched no entry, keeps its red, green and blue and takes its alpha from
 * the bar. selectedPosition is shared by the click handler, the row binder and the done handler,
 * and each change to it is followed by a full adapter refresh so the check mark moves.
 */
package com.symerel.drawinglib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.symerel.drawinglib.R;
import com.symerel.drawinglib.databinding.DiBgDialogBinding;
import com.symerel.utillib.custom.dialog.BaseDialog;
import com.symerel.utillib.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 背景设置对话框
 */
public class BgDialog extends BaseDialog<DiBgDialogBinding> {

    private final OnColorChangeListener listener;
    private BaseQuickAdapter<Integer, BaseViewHolder> adapter;
    /**
     * Index into colors of the checked swatch, or -1 when showWithColor found no match. Its
     * default of 0 means a dialog opened with plain show starts with the transparent entry
     * checked.
     */
    private int selectedPosition;
    /**
     * Built in onCreate. The row binder singles out positions 0 and 1, so their order matters.
     */
    private List<Integer> colors;
    /**
     * The color given to showWithColor. Done keeps it when no swatch is selected.
     */
    private int shownColor;

    public BgDialog(@NonNull Context context, @NonNull OnColorChangeListener listener) {
        super(context, R.style.DialogBase);
        this.listener = listener;
    }

    /**
     * The adapter parameter shadows the field, hence this.adapter. The whole list is refreshed
     * because both the old and the new check mark change.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        this.adapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View v) {
        // The transparent entry skips the bar, so its alpha setting has no effect here.
        if (selectedPosition == 0) {
            listener.onColorChanged(Color.TRANSPARENT);
            dismiss();
            return;
        }
        // For example, white selected with the bar at 128 yields Color.argb(128, 255, 255, 255),
        // which is 0x80FFFFFF.
        int color = selectedPosition < 0 ? shownColor : adapter.getItem(selectedPosition);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // The progress is used directly as the 0 to 255 alpha byte, the same scale showWithColor
        // loads with Color.alpha.
        int alpha = binding.alphaSeekBar.getProgress();
        int toColor = Color.argb(alpha, r, g, b);
        listener.onColorChanged(toColor);
        dismiss();
    }

    public void showWithColor(int bgColor){
        // super.show runs onCreate on first display, which builds colors and the adapter used
        // below.
        super.show();
        int alpha = Color.alpha(bgColor);
        // indexOf compares the whole ARGB value. Palette colors are opaque, so a color with alpha
        // below 255 finds no entry, leaving -1 with nothing checked, and done then keeps bgColor.
        // A value of 0 maps to the transparent entry.
        shownColor = bgColor;
        selectedPosition = colors.indexOf(bgColor);
        adapter.notifyDataSetChanged();
        // For 0x80FFFFFF the bar is set to 128.
        binding.alphaSeekBar.setProgress(alpha);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        colors = new ArrayList<>();
        // 0 is the ARGB value of Color.TRANSPARENT, so this is the transparent entry.
        colors.add(0);
        colors.add(Color.WHITE);
        colors.add(Color.BLACK);
        colors.add(Color.parseColor("#f53131"));
        colors.add(Color.parseColor("#f531bb"));
        colors.add(Color.parseColor("#c031f5"));
        colors.add(Color.parseColor("#7b31f5"));
        colors.add(Color.parseColor("#313af5"));
        colors.add(Color.parseColor("#3196f5"));
        colors.add(Color.parseColor("#31e0f5"));
        colors.add(Color.parseColor("#31f5bb"));
        colors.add(Color.parseColor("#31f57f"));
        colors.add(Color.parseColor("#36f531"));
        colors.add(Color.parseColor("#a4f531"));
        colors.add(Color.parseColor("#eef531"));
        colors.add(Color.parseColor("#f5c531"));
        colors.add(Color.parseColor("#f58931"));
        colors.add(Color.parseColor("#f53f31"));
        colors.add(Color.parseColor("#952f2f"));
        colors.add(Color.parseColor("#952f61"));
        colors.add(Color.parseColor("#912f95"));
        colors.add(Color.parseColor("#6d2f95"));
        colors.add(Color.parseColor("#3726a1"));
        colors.add(Color.parseColor("#2643a1"));
        colors.add(Color.parseColor("#267aa1"));
        colors.add(Color.parseColor("#26a180"));
        colors.add(Color.parseColor("#26a15a"));
        colors.add(Color.parseColor("#2fa126"));
        colors.add(Color.parseColor("#6ba126"));
        colors.add(Color.parseColor("#a19d26"));
        colors.add(Color.parseColor("#a16626"));
        colors.add(Color.parseColor("#a13726"));
        // A 5dp corner radius in pixels, computed once and captured by each swatch drawable.
        final int radius = AppUtils.dp2px(getContext(), 5f);
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.di_drawing2_item_bg_color, colors) {

            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer item) {
                // The position, not the item value, decides which entries are treated specially.
                int position = holder.getBindingAdapterPosition();
                // The transparent and white entries keep their frame visible
                holder.setGone(R.id.v_frame, position != 0 && position != 1);
                if (position == 0) {
                    // The transparent entry shows an image instead of a colored rectangle.
                    holder.setImageResource(R.id.iv_image, R.mipmap.di_drawing2_item_bg_color_transparency);
                } else {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setColor(item);
                    drawable.setCornerRadius(radius);
                    holder.setImageDrawable(R.id.iv_image, drawable);
                }
                // With selectedPosition at -1 no row shows the check mark.
                holder.setGone(R.id.v_chk, selectedPosition != position);
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        binding.bgColorList.setAdapter(adapter);
        binding.bgColorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.doneButton.setOnClickListener(this::onConfirmClick);
    }

    public interface OnColorChangeListener {
        void onColorChanged(int backgroundColor);
    }

}
