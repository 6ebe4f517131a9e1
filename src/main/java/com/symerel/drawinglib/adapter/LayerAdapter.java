/*
 * Shows a list of Drawing2View layers in a RecyclerView, followed by one extra row for adding a
 * layer. The adapter holds the caller's list itself rather than a copy, and marks one row as
 * selected with a check view. Each row's clickable views carry their position as a tag, so the
 * single shared item listener can tell which layer was tapped. Only the row container also updates
 * the selection before passing the click on.
 */
package com.symerel.drawinglib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symerel.drawinglib.databinding.DiDrawing2ItemLayerAddBinding;
import com.symerel.drawinglib.databinding.DiDrawing2ItemLayerBinding;
import com.symerel.drawinglib.widget.drawing2.Drawing2View;

import java.util.List;

public class LayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list, so layers added or removed there show up once the adapter is
     * notified.
     */
    private List<Drawing2View> items;
    private Context context;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener addClickListener;

    /**
     * Index of the checked row; it starts at 0, so the first layer shows the check until a row is
     * tapped.
     */
    private int selectedPosition;

    public LayerAdapter(@NonNull Context context, @NonNull List<Drawing2View> items,
                        View.OnClickListener itemClickListener, View.OnClickListener addClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.addClickListener = addClickListener;
    }

    @Override
    public int getItemCount() {
        // One row per layer plus the add row at the end, so three layers give four rows and an
        // empty list still shows the add row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the add row (type 2); every other position is a layer row (type 1).
        if (position == items.size()) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            Drawing2View item = items.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.binding.titleText.setText(item.getTitle());
            viewHolder.binding.visibilityIcon.setSelected(item.getVisibility() == View.VISIBLE);
            viewHolder.binding.lockIcon.setSelected(item.isLock());
            // Scales the view alpha to a whole percent by truncation, so 0.75 gives "75%" and
            // 0.999 gives "99%".
            int alpha = (int) (item.getAlpha() * 100);
            viewHolder.binding.alphaText.setText(alpha + "%");

            viewHolder.binding.checkView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);

            // Tags are reset on every bind because recycled holders move between positions; the
            // listeners read the tag, not the holder, to find the layer.
            viewHolder.binding.layout.setTag(position);
            viewHolder.binding.titleText.setTag(position);
            viewHolder.binding.visibilityIcon.setTag(position);
            viewHolder.binding.lockIcon.setTag(position);
            viewHolder.binding.leftIcon.setTag(position);
            viewHolder.binding.rightIcon.setTag(position);
            viewHolder.binding.deleteIcon.setTag(position);
            viewHolder.binding.alphaIcon.setTag(position);

            viewHolder.binding.layout.setOnClickListener(view -> {
                // A tap on the row selects it: every row is bound again so the check mark moves.
                selectedPosition = (int) view.getTag();
                notifyDataSetChanged();
                // Passes the same row view on, so the caller can read the position from its tag.
                itemClickListener.onClick(view);
            });
            viewHolder.binding.titleText.setOnClickListener(itemClickListener);
            viewHolder.binding.visibilityIcon.setOnClickListener(itemClickListener);
            viewHolder.binding.lockIcon.setOnClickListener(itemClickListener);
            viewHolder.binding.leftIcon.setOnClickListener(itemClickListener);
            viewHolder.binding.rightIcon.setOnClickListener(itemClickListener);
            viewHolder.binding.deleteIcon.setOnClickListener(itemClickListener);
            viewHolder.binding.alphaIcon.setOnClickListener(itemClickListener);
        } else if (holder instanceof AddViewHolder) {
            AddViewHolder viewHolder = (AddViewHolder) holder;
            // The add row has no tag, so its listener gets only the bare click.
            viewHolder.binding.ivLayerAdd.setOnClickListener(addClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 2 inflates the layer row layout.
        if (viewType != 2) {
            DiDrawing2ItemLayerBinding itemBinding = DiDrawing2ItemLayerBinding.inflate(LayoutInflater.from(context), parent, false);
            return new LayerAdapter.ItemViewHolder(itemBinding);
        }
        DiDrawing2ItemLayerAddBinding addBinding = DiDrawing2ItemLayerAddBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LayerAdapter.AddViewHolder(addBinding);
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

}
