/*
 * Drives the layered drawing screen of Drawing2ExActivity through its real views under Robolectric
 * with native graphics, and checks what each tool leaves on the layers. Each test starts from a
 * freshly set-up activity with one layer in the layout_layers frame, where child index 0 is the
 * bottom layer and higher indices stack on top. The selected layer is the one whose isEnabled is
 * true. The click helpers idle the main looper after every click, so posted work, list rebinding
 * and dialog setup have finished before assertions read state. Layer rows are reached through
 * clickRow, which opens the panel when needed, and dialog views are reached through ShadowDialog's
 * latest dialog.
 */
package com.symerel.drawinglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.symerel.drawinglib.adapter.LayerAdapter;
import com.symerel.drawinglib.widget.StickerView;
import com.symerel.drawinglib.widget.drawing2.Drawing2View;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Drawing2ExActivityTest {
    /**
     * Both fields are rebuilt in setUp before every test, so no layer or selection state carries
     * from one test to the next.
     */
    private Drawing2ExActivity activity;
    /**
     * The frame that holds the layer views; child order is stacking order, so layer(0) is always
     * the bottom layer.
     */
    private FrameLayout layers;

    @Before
    public void setUp() {
        // The save runs on the io scheduler: run it in place so the test sees its result.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(Drawing2ExActivity.class).setup().get();
        layers = activity.findViewById(R.id.layout_layers);
    }

    @After
    public void tearDown() {
        // Puts back the default scheduler handlers so the trampoline override does not leak into
        // other test classes run in the same process.
        RxJavaPlugins.reset();
    }

    /**
     * ViewGroup.getChildAt returns null for an index outside the children, and the cast passes
     * that null through to the caller.
     */
    private Drawing2View layer(int i) {
        return (Drawing2View) layers.getChildAt(i);
    }

    /**
     * performClick runs the listener at once; the idle afterwards lets anything it posted to the
     * main looper run before the caller asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs every main-looper task that is already due, which is how posted list updates and dialog
     * layout complete in these tests.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the layer panel and clicks view id in the row of layer position. */
    private void clickRow(int position, int id) {
        // Checked first so that iv_layer is clicked only to open a hidden panel, never while the
        // panel is already showing.
        if (activity.findViewById(R.id.layout_tool_layer).getVisibility() != View.VISIBLE) {
            click(R.id.iv_layer);
        }
        RecyclerView list = activity.findViewById(R.id.rv_layer);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw here, so position must be a row the list has bound.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /**
     * The caller must already have opened the dialog, or this reads a view from an older dialog or
     * from none.
     */
    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void clickDialogItem(int listId, int position) {
        RecyclerView list = (RecyclerView) dialogView(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Samples the middle pixel, e.g. (30, 30) for a 60x60 bitmap; for odd sizes the integer
     * division rounds down.
     */
    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void startsWithOneSelectedLayer() {
        assertEquals(1, layers.getChildCount());
        // The first layer comes with the default title "图层1" and is selected from the start.
        assertEquals("图层1", layer(0).getTitle());
        assertTrue(layer(0).isEnabled());
    }

    @Test
    public void addedLayerGoesOnTopAndSelectionStays() {
        click(R.id.iv_layer_add);
        assertEquals(2, layers.getChildCount());
        // A new layer goes on top at index 1 with the next number in its title, while the
        // selection stays on the bottom layer.
        assertEquals("图层2", layer(1).getTitle());
        assertTrue(layer(0).isEnabled());
        assertFalse(layer(1).isEnabled());
    }

    @Test
    public void tappingARowSelectsThatLayer() {
        click(R.id.iv_layer_add);
        // Row position 1 maps to layer index 1 here, because list positions follow the frame's
        // bottom-to-top order.
        clickRow(1, 0);
        assertFalse(layer(0).isEnabled());
        assertTrue(layer(1).isEnabled());
    }

    @Test
    public void renameRefusesAnEmptyName() {
        clickRow(0, R.id.tv_title);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rename dialog's text field is found by walking the decor view tree, since the test
        // holds no id for it.
        findEditText(dialog.getWindow().getDecorView()).setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // An empty name is refused with a toast and the old title stays; the second rename then
        // shows that the same path accepts a real name.
        assertEquals("请输入图层名称", ShadowToast.getTextOfLatestToast());
        assertEquals("图层1", layer(0).getTitle());

        clickRow(0, R.id.tv_title);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("天空");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("天空", layer(0).getTitle());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void hideAndLockToggleTheLayer() {
        clickRow(0, R.id.iv_visibility);
        // Hiding a layer sets it to GONE, and a second tap on the same button brings it back to
        // VISIBLE.
        assertEquals(View.GONE, layer(0).getVisibility());
        clickRow(0, R.id.iv_visibility);
        assertEquals(View.VISIBLE, layer(0).getVisibility());

        clickRow(0, R.id.iv_lock);
        assertTrue(layer(0).isLock());
        // The touch is given straight to the layer's onTouchEvent, bypassing the frame, so the
        // check is on the locked layer itself.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0);
        // A locked layer takes no strokes.
        assertFalse(layer(0).onTouchEvent(down));
    }

    @Test
    public void moveUpAndDownKeepViewsAndListInStep() {
        click(R.id.iv_layer_add);
        click(R.id.iv_layer_add);
        // Bottom to top the layers are a, b, c; moving row 0 up swaps a and b, giving b, a, c.
        Drawing2View a = layer(0), b = layer(1), c = layer(2);
        clickRow(0, R.id.iv_up);
        assertEquals(b, layer(0));
        assertEquals(a, layer(1));
        assertEquals(c, layer(2));
        // The top layer cannot go higher, nor the bottom one lower.
        clickRow(2, R.id.iv_up);
        // Both of these clicks are no-ops, so the order stays b, a, c.
        clickRow(0, R.id.iv_down);
        assertEquals(b, layer(0));
        assertEquals(c, layer(2));
        // Moving c in row 2 down swaps it with a, giving b, c, a.
        clickRow(2, R.id.iv_down);
        assertEquals(c, layer(1));
        assertEquals(a, layer(2));
        // The list shows the same order, and the selection is back on the bottom layer.
        RecyclerView list = activity.findViewById(R.id.rv_layer);
        // Each row title matches the layer at the same index, so the list and the frame agree on
        // order after every move.
        for (int i = 0; i < 3; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title);
            assertEquals(layer(i).getTitle(), title.getText().toString());
        }
        assertTrue(layer(0).isEnabled());
        assertFalse(layer(2).isEnabled());
    }

    @Test
    public void alphaDialogSetsTheLayerAlpha() {
        // The seek bar works in whole percents: progress 40 becomes layer alpha 0.4 and the row
        // label "40%".
        clickRow(0, R.id.iv_alpha);
        ((SeekBar) dialogView(R.id.sb_alpha)).setProgress(40);
        dialogView(R.id.tv_done).performClick();
        idle();
        assertEquals(0.4f, layer(0).getAlpha(), 0.001f);
        RecyclerView list = activity.findViewById(R.id.rv_layer);
        TextView alpha = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_alpha);
        assertEquals("40%", alpha.getText().toString());
    }

    @Test
    public void deleteSelectsTheBottomLayerAndToolsNeedOne() {
        click(R.id.iv_layer_add);
        clickRow(1, 0);
        Drawing2View bottom = layer(0);
        // Deleting the selected top layer and confirming leaves only the bottom layer, and the
        // test expects the selection to move there.
        click(R.id.iv_layer_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, layers.getChildCount());
        assertEquals(bottom, layer(0));
        assertTrue(bottom.isEnabled());

        // Deleting the last layer empties the frame; tools then toast "请选择图层" and save toasts
        // "请添加图层" instead of acting.
        click(R.id.iv_layer_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, layers.getChildCount());
        click(R.id.iv_paint);
        assertEquals("请选择图层", ShadowToast.getTextOfLatestToast());
        click(R.id.iv_save);
        assertEquals("请添加图层", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paintDialogSetsTypeColourAndSize() {
        click(R.id.iv_paint);
        idle();
        // Colour row 2 is #f53131 and type row 1 is paint type 7, as the assertions expect; the
        // dialog reports type ids, not row positions.
        clickDialogItem(R.id.rv_color, 2);
        clickDialogItem(R.id.rv_type, 1);
        ((SeekBar) dialogView(R.id.sb_size)).setProgress(40);
        // Type, colour and size all reach the layer on confirm, in one step.
        dialogView(R.id.btn_confirm).performClick();
        assertEquals(7, layer(0).getPaintType());
        assertEquals(Color.parseColor("#f53131"), layer(0).getPaintColor());
        assertEquals(40, layer(0).getStrokeWidth());
    }

    @Test
    public void eraserDialogSetsEraserAndSize() {
        // The eraser dialog sets paint type 2 and uses the seek-bar progress unchanged as the
        // stroke width.
        click(R.id.iv_eraser);
        ((SeekBar) dialogView(R.id.sb_paint_size)).setProgress(60);
        dialogView(R.id.tv_done).performClick();
        assertEquals(2, layer(0).getPaintType());
        assertEquals(60, layer(0).getStrokeWidth());
    }

    @Test
    public void bgDialogSetsTheLayerBackground() {
        click(R.id.iv_bg);
        idle();
        // Background row 3 is #f53131; the alpha bar at 255 keeps it opaque, so the exported
        // bitmap's centre is exactly that colour.
        clickDialogItem(R.id.rv_bg_color, 3);
        ((SeekBar) dialogView(R.id.sb_bg_color_alpha)).setProgress(255);
        dialogView(R.id.tv_done).performClick();
        assertEquals(Color.parseColor("#f53131"), layer(0).getBgColor());
        assertEquals(Color.parseColor("#f53131"), centre(layer(0).exportBitmap()));
    }

    @Test
    public void pickedImageIsDrawnIntoTheLayerOnDone() throws Exception {
        // The picker lists images from the public Pictures folder, so one 60x60 blue PNG is
        // written there and the grid is expected to hold exactly that entry.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "blue.png");
        Bitmap blue = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        click(R.id.iv_image);
        // Robolectric does not launch started activities, so the intent is taken from the shadow
        // and the picker is built from it by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, intent).setup().get();
        // The grid is found by position: child 1 of the first view under the content frame.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        assertEquals(1, grid.getCount());
        // Picking entry 0 hands the image back to the drawing screen, which shows it as a sticker
        // and shows the image placement bar.
        grid.performItemClick(null, 0, 0);
        idle();

        StickerView stickers = activity.findViewById(R.id.stick_view);
        assertEquals(1, stickers.getItems().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_image).getVisibility());
        // Done draws the sticker into the selected layer, empties the sticker view and brings back
        // the title bar.
        click(R.id.iv_image_done);
        assertEquals(0, stickers.getItems().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_title).getVisibility());
        assertEquals(Color.BLUE, centre(layer(0).exportBitmap()));
        // The picture file is removed only when every assertion before it passed.
        file.delete();
    }

    @Test
    public void closingThePlacementDropsTheImage() {
        StickerView stickers = activity.findViewById(R.id.stick_view);
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // Adding the sticker directly skips the picker; closing the placement must then drop it
        // without drawing it into layer 0.
        stickers.addSticker(red);
        click(R.id.iv_image_close);
        assertEquals(0, stickers.getItems().size());
        assertNotEquals(Color.RED, centre(layer(0).exportBitmap()));
    }

    @Test
    public void layerAdapterListsTheLayersAndMovesTheCheckToTheTappedRow() {
        // taps records what the two callbacks receive: a row's tag for a row tap and the marker
        // "add" for the add button.
        List<Object> taps = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Two layers give three items, one row per layer and a trailing row holding the add button
        // at position 2.
        list.setAdapter(new LayerAdapter(activity, Arrays.asList(layer(0), new Drawing2View(activity)),
                v -> taps.add(v.getTag()), v -> taps.add("add")));
        // The list is not attached to a window, so it is measured and laid out by hand at 400x800
        // to create view holders; the second run rebinds the rows after the tap.
        Runnable layout = () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 400, 800);
        };
        layout.run();
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_layer_add).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout.run();
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_chk).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.v_chk).getVisibility());
        // The row tag is the adapter position, so tapping row 1 reports 1, after the earlier
        // "add".
        assertEquals(Arrays.asList("add", 1), taps);
    }

    @Test
    public void saveWritesTheVisibleLayersToTheGallery() {
        click(R.id.iv_layer_add);
        // The bottom layer is green and the top one red; the red layer is then hidden through its
        // row.
        layer(0).setBgColor(Color.GREEN);
        layer(1).setBgColor(Color.RED);
        clickRow(1, R.id.iv_visibility);

        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Robolectric numbers the rows a fresh resolver inserts from 1.
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        click(R.id.iv_save);
        idle();

        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        byte[] png = saved.toByteArray();
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The saved picture has the width of the layers frame.
        assertEquals(layers.getWidth(), picture.getWidth());
        // The hidden red layer on top is left out.
        assertEquals(Color.GREEN, centre(picture));
    }
}
