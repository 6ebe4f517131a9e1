/*
 * Shows a copy of a list of Drawing3View layers in a RecyclerView with a trailing add row, and
 * turns taps on each row's controls into calls on a LayerActionListener. Every clickable view in a
 * row carries its position as a tag and shares one click handler, which branches on the clicked
 * view's id. Visibility and lock taps change the layer directly and redraw the list without
 * calling the listener. Row selection, title, left, right, delete and alpha taps are passed to the
 * listener with the position and layer.
 */
package com.symerel.drawinglib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symerel.drawinglib.R;
import com.symerel.drawinglib.databinding.DiDrawing2ItemLayerAddBinding;
import com.symerel.drawinglib.databinding.DiDrawing2ItemLayerBinding;
import com.symerel.drawinglib.widget.drawing2.Drawing3View;

import java.util.ArrayList;
import java.util.List;

public class LayerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled once from the constructor's list, so later changes to the caller's list are not seen;
     * use getData to change what is shown.
     */
    private final List<Drawing3View> items = new ArrayList<>();
    private final Context context;
    private final LayerActionListener listener;
    /**
     * Row showing the check view; it defaults to 0, the first layer.
     */
    private int selectedPosition;

    public LayerAdapter2(@NonNull Context context, @NonNull List<Drawing3View> items, @NonNull LayerActionListener listener) {
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the index without notifying, so the check only moves after the caller requests a
     * refresh.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Returns the adapter's own list, not a copy; edits made through it take effect on the next
     * notify.
     */
    public List<Drawing3View> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // Layers plus one add row at the end; an empty list shows only the add row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            Drawing3View item = items.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.binding.titleText.setText(item.getTitle());
            viewHolder.binding.visibilityIcon.setSelected(item.getVisibility() == View.VISIBLE);
            viewHolder.binding.lockIcon.setSelected(item.isLock());
            // Alpha as a truncated whole percent, so 0.5 shows "50%".
            int alpha = (int) (item.getAlpha() * 100);
            viewHolder.binding.alphaText.setText(alpha + "%");

            viewHolder.binding.checkView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);

            // Positions are re-tagged on each bind because holders are recycled; the shared
            // handler looks the layer up from this tag.
            viewHolder.binding.layout.setTag(position);
            viewHolder.binding.titleText.setTag(position);
            viewHolder.binding.visibilityIcon.setTag(position);
            viewHolder.binding.lockIcon.setTag(position);
            viewHolder.binding.leftIcon.setTag(position);
            viewHolder.binding.rightIcon.setTag(position);
            viewHolder.binding.deleteIcon.setTag(position);
            viewHolder.binding.alphaIcon.setTag(position);

            viewHolder.binding.layout.setOnClickListener(itemClickListener);
            viewHolder.binding.titleText.setOnClickListener(itemClickListener);
            viewHolder.binding.visibilityIcon.setOnClickListener(itemClickListener);
            viewHolder.binding.lockIcon.setOnClickListener(itemClickListener);
            viewHolder.binding.leftIcon.setOnClickListener(itemClickListener);
            viewHolder.binding.rightIcon.setOnClickListener(itemClickListener);
            viewHolder.binding.deleteIcon.setOnClickListener(itemClickListener);
            viewHolder.binding.alphaIcon.setOnClickListener(itemClickListener);
        } else if (holder instanceof AddViewHolder) {
            AddViewHolder viewHolder = (AddViewHolder) holder;
            viewHolder.binding.ivLayerAdd.setOnClickListener(addClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != 2) {
            DiDrawing2ItemLayerBinding itemBinding = DiDrawing2ItemLayerBinding.inflate(LayoutInflater.from(context), parent, false);
            return new LayerAdapter2.ItemViewHolder(itemBinding);
        }
        DiDrawing2ItemLayerAddBinding addBinding = DiDrawing2ItemLayerAddBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LayerAdapter2.AddViewHolder(addBinding);
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {

        DiDrawing2ItemLayerAddBinding binding;

        AddViewHolder(DiDrawing2ItemLayerAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        DiDrawing2ItemLayerBinding binding;

        ItemViewHolder(DiDrawing2ItemLayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final View.OnClickListener itemClickListener = view -> {
        // Reads the row index set in onBindViewHolder, and fetches the layer before the id
        // branches so that each branch can use it.
        int position = (int) view.getTag();
        Drawing3View item = items.get(position);
        if (view.getId() == R.id.layout_item) {
            // Selecting a row refreshes all rows so the old check hides and the new one shows,
            // then tells the listener.
            selectedPosition = position;
            notifyDataSetChanged();
            LayerAdapter2.this.listener.onItemClick(position, item);
        } else if (view.getId() == R.id.tv_title) {
            LayerAdapter2.this.listener.onTitleClick(position, item);
        } else if (view.getId() == R.id.iv_visibility) {
            // Toggles between VISIBLE and GONE; any other state, such as INVISIBLE, becomes
            // VISIBLE.
            if (item.getVisibility() == View.VISIBLE) {
                item.setVisibility(View.GONE);
            } else {
                item.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
        } else if (view.getId() == R.id.iv_lock) {
            // Flips the lock flag and rebinds so the lock icon's selected state matches.
            item.setLock(!item.isLock());
            notifyDataSetChanged();
        } else if (view.getId() == R.id.iv_left) {
            LayerAdapter2.this.listener.onLeftClick(position, item);
        } else if (view.getId() == R.id.iv_right) {
            LayerAdapter2.this.listener.onRightClick(position, item);
        } else if (view.getId() == R.id.iv_delete) {
            LayerAdapter2.this.listener.onDeleteClick(position, item);
        } else if (view.getId() == R.id.iv_alpha) {
            LayerAdapter2.this.listener.onAlphaClick(position, item);
        }
    };

    /**
     * The add row carries no position, so this only signals the tap.
     */
    private final View.OnClickListener addClickListener = view -> LayerAdapter2.this.listener.onAddClick();

    /**
     * Callbacks for row actions; each item callback gets the row index and the layer at that index
     * in the adapter's list.
     */
    public interface LayerActionListener {

        void onItemClick(int position, Drawing3View item);

        void onTitleClick(int position, Drawing3View item);

        void onAddClick();

        void onLeftClick(int position, Drawing3View item);

        void onRightClick(int position, Drawing3View item);

        void onDeleteClick(int position, Drawing3View item);

        void onAlphaClick(int position, Drawing3View item);
    }
}
