/*
 * Shows a dialog for picking a paint from a horizontal row of color swatches, a vertical list of
 * paint types and a size bar, and reports the choice through OnPaintSelectedListener. The swatch
 * and type lists and their adapters are built in onCreate, which Dialog runs during the first
 * show, so showWithSettings calls super.show() before it reads colors or types. Each click only
 * stores an index and rebinds its list, and the adapters' convert methods read those indexes to
 * place the check marks. Confirm turns the two indexes and the bar progress into one callback and
 * then dismisses.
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
import com.symerel.drawinglib.databinding.DiPaintDialogBinding;
import com.symerel.drawinglib.model.PaintType;
import com.symerel.utillib.custom.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PaintDialog extends BaseDialog<DiPaintDialogBinding> {

    /**
     * Receives the result. It is called only from onConfirmClick, so a dialog closed any other way
     * reports nothing.
     */
    private final OnPaintSelectedListener listener;
    private BaseQuickAdapter<Integer, BaseViewHolder> colorAdapter;
    private BaseQuickAdapter<PaintType, BaseViewHolder> typeAdapter;
    private List<Integer> colors;
    private List<PaintType> types;
    /**
     * Index into colors of the checked swatch, or -1 when the shown color matches none. It is 0
     * until showWithSettings sets it.
     */
    private int selectedColorIndex;
    /**
     * Index into types, not a typeId; onConfirmClick maps it back through the list. It starts at
     * 0, the first entry.
     */
    private int selectedTypeIndex;
    /**
     * The color given to showWithSettings. Confirm keeps it when no swatch is selected.
     */
    private int shownColor;

    public PaintDialog(@NonNull Context context, @NonNull OnPaintSelectedListener listener) {
        super(context, R.style.DialogBase);
        this.listener = listener;
    }

    /**
     * Rebinding every row hides the old check mark and shows the new one, because convert compares
     * each position with selectedColorIndex.
     */
    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedColorIndex = position;
        colorAdapter.notifyDataSetChanged();
    }

    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedTypeIndex = position;
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Size is the bar's progress at confirm time, so a drag after showWithSettings replaces the
     * size passed in. The type comes from the position stored by the last click or by
     * showWithSettings.
     */
    private void onConfirmClick(View view) {
        int type = types.get(selectedTypeIndex).typeId;
        int color = selectedColorIndex < 0 ? shownColor : colors.get(selectedColorIndex);
        int size = binding.sbSize.getProgress();
        listener.onPaintSelected(type, color, size);
        dismiss();
    }

    /**
     * Shows the dialog, then selects the given settings and writes size straight into the bar.
     * super.show() must come first: before the first show, onCreate has not run, and colors, types
     * and the adapters are still null.
     */
    public void showWithSettings(int type, int color, int size) {
        super.show();
        // indexOf gives -1 for a color that is not in the list, and then no swatch shows the check
        // mark and confirm keeps that color. With duplicate values the first match wins.
        shownColor = color;
        selectedColorIndex = colors.indexOf(color);
        colorAdapter.notifyDataSetChanged();
        // A linear search on typeId. If no entry matches, selectedTypeIndex keeps its previous
        // value, which is 0 on a fresh dialog, so the first type stays checked.
        for (int i = 0; i < types.size(); i++) {
            if (type == types.get(i).typeId) {
                selectedTypeIndex = i;
                break;
            }
        }
        typeAdapter.notifyDataSetChanged();
        binding.sbSize.setProgress(size);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps close the dialog without going through onConfirmClick, so the
        // listener is not called.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        /**------------------------color recyclerView------------------------*/
        colors = new ArrayList<>();
        // Swatch order is list order. selectedColorIndex and the frame test in convert both depend
        // on it, so inserting a color shifts which swatch gets the frame.
        colors.add(Color.BLACK);
        colors.add(Color.WHITE);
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
        colorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.di_drawing2_item_paint_color, colors) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer color) {
                // The frame view is visible only at position 1, which holds Color.WHITE as this
                // list is built. Every other swatch hides it.
                int position = holder.getBindingAdapterPosition();
                holder.setGone(R.id.v_frame, position != 1);
                // Each bind builds a new oval drawable filled with that swatch's color.
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.OVAL);
                gd.setColor(color);
                holder.setImageDrawable(R.id.iv_image, gd);
                holder.setGone(R.id.v_chk, selectedColorIndex != position);
            }
        };
        colorAdapter.setOnItemClickListener(this::onColorItemClick);
        binding.rvColor.setAdapter(colorAdapter);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));


        // The first argument is the typeId sent to the listener and matched by showWithSettings.
        // Rows appear in list order, not id order, so the ids run 1, 7, 8, 9, 3, 4, 6, 5 down the
        // list.
        types = new ArrayList<>();
        types.add(new PaintType(1, R.mipmap.di_paint_dialog_type_normal, R.mipmap.di_paint_dialog_type_normal_shape));
        types.add(new PaintType(7, R.mipmap.di_paint_dialog_type_pen, R.mipmap.di_paint_dialog_type_pen_shape));
        types.add(new PaintType(8, R.mipmap.di_paint_dialog_type_brush, R.mipmap.di_paint_dialog_type_brush_shape));
        types.add(new PaintType(9, R.mipmap.di_paint_dialog_type_mao, R.mipmap.di_paint_dialog_type_mao_shape));
        types.add(new PaintType(3, R.mipmap.di_paint_dialog_type_rect, R.mipmap.di_paint_dialog_type_rect_shape));
        types.add(new PaintType(4, R.mipmap.di_paint_dialog_type_triangle, R.mipmap.di_paint_dialog_type_triangle_shape));
        types.add(new PaintType(6, R.mipmap.di_paint_dialog_type_dot, R.mipmap.di_paint_dialog_type_dot_shape));
        types.add(new PaintType(5, R.mipmap.di_paint_dialog_type_star, R.mipmap.di_paint_dialog_type_star_shape));
        typeAdapter = new BaseQuickAdapter<PaintType, BaseViewHolder>(R.layout.di_paint_dialog_item_type, types) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, PaintType type) {
                holder.setImageResource(R.id.iv_type, type.iconRes);
                holder.setImageResource(R.id.iv_shape, type.shapeRes);
                // Same check-mark rule as the swatches, tested against selectedTypeIndex.
                holder.setGone(R.id.v_chk, selectedTypeIndex != holder.getBindingAdapterPosition());
            }
        };
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
        binding.rvType.setAdapter(typeAdapter);
        binding.rvType.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * One callback per confirm, carrying the chosen typeId, the color as an ARGB int and the bar
     * progress as size.
     */
    public interface OnPaintSelectedListener {
        void onPaintSelected(int type, int color, int size);
    }
}
