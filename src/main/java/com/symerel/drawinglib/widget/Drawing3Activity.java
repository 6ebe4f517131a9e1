/*
 * Hosts a DrawingView with a toolbar and two horizontal pickers: 31 paint swatches, and a row of
 * images chosen by the "title" extra passed to launch. Toolbar clicks go straight to the view's
 * clear, undo, redo and save methods. Picking a swatch stores its index in selectedIndex, rebinds
 * the swatch list so the check mark moves, then passes that colour to the view. Saving runs
 * through a one-item RxJava Observable, so the write happens on the io scheduler while a loading
 * indicator shows, and the toast comes back on the main thread.
 */
package com.symerel.drawinglib.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.symerel.drawinglib.R;
import com.symerel.drawinglib.databinding.ActivityDrawing3Binding;
import com.symerel.utillib.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Drawing3Activity extends BaseActivity<ActivityDrawing3Binding> {
    /**
     * Index into paintColorAdapter's 31 colours, from 0 to 30. It starts at 0, the black swatch,
     * which matches DrawingView's default black paint.
     */
    private int selectedIndex;
    /**
     * The swatch adapter's convert reads selectedIndex, so the field and this adapter must change
     * together.
     */
    private BaseQuickAdapter<Integer, BaseViewHolder> paintColorAdapter;
    private BaseQuickAdapter<Integer, BaseViewHolder> shapeAdapter;
    private BaseQuickAdapter<Integer, BaseViewHolder> genAdapter;

    /**
     * Looks up the colour at selectedIndex and hands it to DrawingView.setPaintColor, which
     * rebuilds the view's paint.
     */
    private void applySelectedColor() {
        int selectedColor = paintColorAdapter.getItem(selectedIndex);
        binding.drawingView.setPaintColor(selectedColor);
    }

    /**
     * The value 1 is only a trigger that renderArtwork ignores. subscribeOn runs the doOnNext work
     * on an io thread, and observeOn delivers onNext or onError on the main thread. If
     * renderArtwork throws, RxJava sends the exception to onError instead of onNext, so one of the
     * two hides the loading indicator.
     */
    private void saveArtwork() {
        Observable.just(1)
                .doOnNext(this::renderArtwork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // onSubscribe runs synchronously inside subscribe, before the io work is
                    // scheduled, so the indicator shows at once and the Disposable is added to
                    // disposables.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer data) {
                        hideLoading();
                        showToast("已保存到作品库");
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Any exception from renderArtwork lands here, and the toast shows its message
                    // rather than a fixed text.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }
                });
    }


    /**
     * onCreate reads the "title" extra back. Only an exact match with the string tested there
     * selects the iv_gen list, and any other value, null included, selects the shapes.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, Drawing3Activity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * DrawingView.clear records an undo step first, so a clear can be taken back with the undo
     * icon.
     */
    private void onClearClick(View view) {
        binding.drawingView.clear();
    }

    private void onSaveClick(View view) {
        saveArtwork();
    }

    /**
     * Undo and redo return at once when their history is empty, so these icons can be tapped at
     * any time.
     */
    private void onUndoClick(View view) {
        binding.drawingView.undo();
    }

    private void onRedoClick(View view) {
        binding.drawingView.redo();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * position is the tapped swatch index, 0 to 30. notifyDataSetChanged rebinds every swatch, so
     * the old check mark hides and the new one shows. Tapping index 2 sets selectedIndex to 2 and
     * the paint to #f53131.
     */
    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;
        paintColorAdapter.notifyDataSetChanged();
        applySelectedColor();
    }

    /**
     * Runs on the io thread through saveArtwork's doOnNext. The Integer is the dummy trigger, and
     * an exception from DrawingView.save propagates to onError.
     */
    private void renderArtwork(Integer integer) throws Exception {
        binding.drawingView.save();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivDelete.setOnClickListener(this::onClearClick);
        binding.ivSave.setOnClickListener(this::onSaveClick);
        binding.ivRedo.setOnClickListener(this::onRedoClick);
        binding.ivUndo.setOnClickListener(this::onUndoClick);
        binding.ivBack.setOnClickListener(this::onBackClick);

        // The order of this list fixes the indices: index 0 is the initial selection, and index 1
        // is the swatch convert draws with a frame.
        List<Integer> paintColor = new ArrayList<>();
        paintColor.add(Color.parseColor("#000000"));
        paintColor.add(Color.parseColor("#ffffff"));
        paintColor.add(Color.parseColor("#f53131"));
        paintColor.add(Color.parseColor("#f531bb"));
        paintColor.add(Color.parseColor("#c031f5"));
        paintColor.add(Color.parseColor("#7b31f5"));
        paintColor.add(Color.parseColor("#313af5"));
        paintColor.add(Color.parseColor("#3196f5"));
        paintColor.add(Color.parseColor("#31e0f5"));
        paintColor.add(Color.parseColor("#31f5bb"));
        paintColor.add(Color.parseColor("#31f57f"));
        paintColor.add(Color.parseColor("#36f531"));
        paintColor.add(Color.parseColor("#a4f531"));
        paintColor.add(Color.parseColor("#eef531"));
        paintColor.add(Color.parseColor("#f5c531"));
        paintColor.add(Color.parseColor("#f58931"));
        paintColor.add(Color.parseColor("#f53f31"));
        paintColor.add(Color.parseColor("#952f2f"));
        paintColor.add(Color.parseColor("#952f61"));
        paintColor.add(Color.parseColor("#912f95"));
        paintColor.add(Color.parseColor("#6d2f95"));
        paintColor.add(Color.parseColor("#3726a1"));
        paintColor.add(Color.parseColor("#2643a1"));
        paintColor.add(Color.parseColor("#267aa1"));
        paintColor.add(Color.parseColor("#26a180"));
        paintColor.add(Color.parseColor("#26a15a"));
        paintColor.add(Color.parseColor("#2fa126"));
        paintColor.add(Color.parseColor("#6ba126"));
        paintColor.add(Color.parseColor("#a19d26"));
        paintColor.add(Color.parseColor("#a16626"));
        paintColor.add(Color.parseColor("#a13726"));
        (paintColorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.di_drawing2_item_paint_color, paintColor) {
            // Compares the holder's adapter position, not its colour, with 1 for the frame and
            // with selectedIndex for the check mark. It builds a fresh oval GradientDrawable in
            // the item colour on each bind.
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer item) {
                int position = holder.getBindingAdapterPosition();
                // the white swatch at index 1 gets a frame so it stays visible
                holder.setGone(R.id.v_frame, position != 1);

                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setColor(item);
                holder.setImageDrawable(R.id.iv_image, drawable);
                holder.setGone(R.id.v_chk, selectedIndex != position);
            }
        }).setOnItemClickListener(this::onColorItemClick);
        // paintColorAdapter is assigned inside the parenthesised expression above, so the click
        // listener chains onto the same adapter. onColorItemClick reads the field back through
        // applySelectedColor.
        binding.rvPaintColor.setAdapter(paintColorAdapter);
        binding.rvPaintColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        // Drawable resource ids that draw3_item shows in iv_image, one per row entry.
        List<Integer> shapes = new ArrayList<>();
        shapes.add(R.mipmap.iv_shape_1);
        shapes.add(R.mipmap.iv_shape_2);
        shapes.add(R.mipmap.iv_shape_3);
        shapes.add(R.mipmap.iv_shape_4);
        shapes.add(R.mipmap.iv_shape_5);
        shapes.add(R.mipmap.iv_shape_6);
        shapes.add(R.mipmap.iv_shape_7);
        shapes.add(R.mipmap.iv_shape_8);
        shapes.add(R.mipmap.iv_shape_9);
        shapes.add(R.mipmap.iv_shape_10);
        shapes.add(R.mipmap.iv_shape_11);
        shapes.add(R.mipmap.iv_shape_12);
        shapes.add(R.mipmap.iv_shape_13);
        shapes.add(R.mipmap.iv_shape_14);
        shapes.add(R.mipmap.iv_shape_15);
        shapeAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.draw3_item,shapes) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer item) {
                holder.setImageResource(R.id.iv_image,item);
            }
        };

        List<Integer> gen = new ArrayList<>();
        gen.add(R.mipmap.iv_gen_1);
        gen.add(R.mipmap.iv_gen_2);
        gen.add(R.mipmap.iv_gen_3);
        gen.add(R.mipmap.iv_gen_4);
        gen.add(R.mipmap.iv_gen_5);
        gen.add(R.mipmap.iv_gen_6);
        gen.add(R.mipmap.iv_gen_7);
        gen.add(R.mipmap.iv_gen_8);
        gen.add(R.mipmap.iv_gen_9);
        gen.add(R.mipmap.iv_gen_10);
        gen.add(R.mipmap.iv_gen_11);
        gen.add(R.mipmap.iv_gen_12);
        gen.add(R.mipmap.iv_gen_13);
        gen.add(R.mipmap.iv_gen_14);
        gen.add(R.mipmap.iv_gen_15);
        gen.add(R.mipmap.iv_gen_16);
        gen.add(R.mipmap.iv_gen_17);
        gen.add(R.mipmap.iv_gen_18);
        gen.add(R.mipmap.iv_gen_19);
        gen.add(R.mipmap.iv_gen_20);
        gen.add(R.mipmap.iv_gen_21);
        gen.add(R.mipmap.iv_gen_22);
        gen.add(R.mipmap.iv_gen_23);
        gen.add(R.mipmap.iv_gen_24);
        gen.add(R.mipmap.iv_gen_25);
        gen.add(R.mipmap.iv_gen_27);
        gen.add(R.mipmap.iv_gen_28);
        gen.add(R.mipmap.iv_gen_29);
        gen.add(R.mipmap.iv_gen_30);
        gen.add(R.mipmap.iv_gen_31);
        gen.add(R.mipmap.iv_gen_32);
        gen.add(R.mipmap.iv_gen_33);
        gen.add(R.mipmap.iv_gen_35);
        gen.add(R.mipmap.iv_gen_36);
        gen.add(R.mipmap.iv_gen_37);
        gen.add(R.mipmap.iv_gen_38);
        gen.add(R.mipmap.iv_gen_39);

        genAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.draw3_item,gen) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer item) {
                holder.setImageResource(R.id.iv_image,item);
            }
        };


        // the "跟踪" page lists the iv_gen images, every other page the shapes
        if("跟踪".equals(getIntent().getStringExtra("title"))){
            // Both branches attach the same horizontal LinearLayoutManager; only the adapter
            // differs.
            binding.recyclerView.setAdapter(genAdapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        }else{
            binding.recyclerView.setAdapter(shapeAdapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        }
    }
}
