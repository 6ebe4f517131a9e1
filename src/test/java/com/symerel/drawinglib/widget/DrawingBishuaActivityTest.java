/*
 * Drives DrawingBishuaActivity end to end under Robolectric with native graphics: strokes enter
 * through layout_middle as a finger would, and results are read from each layer's exported bitmap.
 * The screen starts with one Drawing3View layer in layout_layers, where index 0 is the bottom and
 * the selected layer is the one whose isEnabled is true. Toolbar clicks open dialogs that are
 * fetched as the latest dialog, changed through their seek bars or lists, and closed with done. No
 * scheduler is swapped here, so the save test polls the static isSaved flag while idling the
 * looper. The image and facsimile tests write a PNG into Pictures, start the picker from the
 * recorded intent and pick its only entry.
 */
package com.symerel.drawinglib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.symerel.drawinglib.R;
import com.symerel.drawinglib.widget.drawing2.Drawing3View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingBishuaActivityTest {
    private DrawingBishuaActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DrawingBishuaActivity.class).setup().get();
        // Idled after setup so that work posted while the screen starts has run before a test
        // touches it.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The return type is inferred at each call, so a wrong type shows up as a ClassCastException
     * at the caller.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private Drawing3View layer(int index) {
        return (Drawing3View) ((FrameLayout) view(R.id.layout_layers)).getChildAt(index);
    }

    /**
     * Samples every second pixel both ways, about a quarter of them, so the count is for comparing
     * before and after, not a pixel total.
     */
    private static int marks(Drawing3View layer) {
        Bitmap b = layer.exportBitmap();
        int n = 0;
        for (int x = 0; x < b.getWidth(); x += 2) {
            for (int y = 0; y < b.getHeight(); y += 2) {
                if (Color.alpha(b.getPixel(x, y)) != 0) n++;
            }
        }
        return n;
    }

    /** A finger dragged from (x0, y) to (x1, y) over the canvas, through the screen's views. */
    private void stroke(float x0, float x1, float y) {
        // Events go to layout_middle, not to a layer, so they pass through the screen's own
        // routing to the selected layer.
        ViewGroup middle = view(R.id.layout_middle);
        long t = SystemClock.uptimeMillis();
        middle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten evenly spaced moves, e.g. from 20 to 260 they land at x = 44, 68, …, 260.
            middle.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        middle.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y, 0));
        idle();
    }

    /** Shows the dialog that clicking id opens, laid out. */
    @SuppressWarnings("unchecked")
    private <T extends android.app.Dialog> T open(int id) {
        // The cast is unchecked, so a caller that expects the wrong dialog type fails when it
        // assigns the result.
        view(id).performClick();
        idle();
        return (T) ShadowDialog.getLatestDialog();
    }

    private static void clickRow(RecyclerView list, int position, int childId) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, returning the first view of the type in child order, or null when none
        // exists.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks list entry index of the shape dialog with the given hollow and granularity. */
    private void pickShape(int index, boolean hollow, int granularity) {
        AlertDialog dialog = open(R.id.iv_shape);
        // The checkbox and seek bar are found by type, so this relies on the shape dialog holding
        // one of each.
        find(dialog.getWindow().getDecorView(), CheckBox.class).setChecked(hollow);
        find(dialog.getWindow().getDecorView(), SeekBar.class).setProgress(granularity);
        // The shape is chosen by list position through the dialog's ListView.
        dialog.getListView().performItemClick(null, index, 0);
        idle();
    }

    /** Puts one image in the public Pictures folder and picks it in the picker the click opened. */
    private File pickImage(int clickId) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "pick.png");
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        view(clickId).performClick();
        // Robolectric does not launch started activities, so the picker is built from the recorded
        // intent by hand.
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        find(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
        idle();
        return file;
    }

    @Test
    public void everyPaintTypeMarksTheSelectedLayerOnly() {
        // Adding a layer puts a new one on top at index 1 while the bottom layer stays selected,
        // so every stroke below must land on layer 0 only.
        view(R.id.cv_add_layer).performClick();
        Drawing3View selected = layer(0);
        for (int type = 1; type <= 22; type++) {
            // Each type starts from an empty layer so the before and after counts compare that
            // type alone.
            selected.resetBitmap();
            if (type == 2) {
                // For type 2 this stroke still uses the type set in the previous pass, giving the
                // eraser marks to remove.
                stroke(20, 260, 100);
            }
            selected.setPaintType(type);
            int before = marks(selected);
            stroke(20, 260, 100);
            int after = marks(selected);
            // Type 2 is the eraser: it takes away the pen's marks.
            assertTrue("type " + type, type == 2 ? after < before : after > before);
        }
        // The unselected top layer is expected to take no strokes at all.
        assertEquals(0, marks(layer(1)));
        // Drawing leaves the work marked unsaved.
        assertFalse(DrawingBishuaActivity.isSaved);
    }

    @Test
    public void paintDialogSetsColourAndSize_colourSetsOpacity_eraserClears() {
        PaintDialog paint = open(R.id.iv_paint);
        // Row 2 is #f53131 and width 20; the test expects the centre line at y = 100 to be that
        // colour and y = 115, 15 px below, to be transparent.
        clickRow(paint.findViewById(R.id.rv_color), 2, 0);
        ((SeekBar) paint.findViewById(R.id.sb_size)).setProgress(20);
        paint.findViewById(R.id.btn_confirm).performClick();
        stroke(20, 260, 100);
        assertEquals(Color.parseColor("#f53131"), layer(0).exportBitmap().getPixel(140, 100));
        assertEquals(0, Color.alpha(layer(0).exportBitmap().getPixel(140, 115)));

        // iv_color opens the opacity dialog: progress 50 gives strokes an alpha near 127, within
        // 2.
        AlphaDialog alpha = open(R.id.iv_color);
        ((SeekBar) alpha.findViewById(R.id.sb_alpha)).setProgress(50);
        alpha.findViewById(R.id.tv_done).performClick();
        // The layer is cleared so the earlier opaque stroke does not sit under the
        // half-transparent one.
        layer(0).resetBitmap();
        stroke(20, 260, 100);
        assertEquals(127, Color.alpha(layer(0).exportBitmap().getPixel(140, 100)), 2);

        EraserDialog eraser = open(R.id.iv_eraser);
        ((SeekBar) eraser.findViewById(R.id.sb_paint_size)).setProgress(40);
        eraser.findViewById(R.id.tv_done).performClick();
        stroke(0, 300, 100);
        assertEquals(0, marks(layer(0)));
    }

    @Test
    public void backgroundDialogColoursTheSelectedLayer() {
        BgDialog bg = open(R.id.iv_background);
        // Background row 3 is #f53131, and the layer's corner pixel at (5, 5) shows it.
        clickRow(bg.findViewById(R.id.rv_bg_color), 3, 0);
        ((SeekBar) bg.findViewById(R.id.sb_bg_color_alpha)).setProgress(255);
        bg.findViewById(R.id.tv_done).performClick();
        assertEquals(Color.parseColor("#f53131"), layer(0).getBgColor());
        assertEquals(Color.parseColor("#f53131"), layer(0).exportBitmap().getPixel(5, 5));
        assertFalse(DrawingBishuaActivity.isSaved);
    }

    @Test
    public void shapeListSelectsAShapeBrush() {
        pickShape(6, false, 10); // 三角形, type 12
        stroke(20, 260, 100);
        assertTrue(marks(layer(0)) > 0);
    }

    @Test
    public void granularityAndHollowShapeTypes3To6Only() {
        Drawing3View layer = layer(0);
        // With squares 30 px wide every 60 px starting at x = 20, the pixel at 20 is inked and the
        // pixel at 50 falls in the gap.
        pickShape(3, false, 60); // 图形, type 6: squares 30 px wide, 60 px apart
        stroke(20, 220, 100);
        Bitmap sparse = layer.exportBitmap();
        assertTrue(Color.alpha(sparse.getPixel(20, 100)) != 0);
        assertEquals(0, Color.alpha(sparse.getPixel(50, 100)));

        layer.resetBitmap();
        // At granularity 2 the squares lie close enough that the pixel at 50 is covered too.
        pickShape(3, false, 2);
        stroke(20, 220, 100);
        assertTrue(Color.alpha(layer.exportBitmap().getPixel(50, 100)) != 0);

        layer.resetBitmap();
        // Hollow squares leave the sample point at x = 20 empty while the outlines still mark the
        // layer.
        pickShape(3, true, 60);
        stroke(20, 220, 100);
        assertEquals(0, Color.alpha(layer.exportBitmap().getPixel(20, 100)));
        assertTrue(marks(layer) > 0);

        // Triangles (type 12) look the same whatever hollow and granularity say.
        layer.resetBitmap();
        pickShape(6, true, 60);
        stroke(20, 220, 100);
        Bitmap hollowSparse = layer.exportBitmap();
        layer.resetBitmap();
        pickShape(6, false, 2);
        stroke(20, 220, 100);
        // sameAs compares the two exports pixel by pixel, so the triangle brush must ignore both
        // settings.
        assertTrue(hollowSparse.sameAs(layer.exportBitmap()));
    }

    @Test
    public void emojiIsDrawnOnDoneAndDroppedOnCloseOrBack() {
        // Each emoji click adds one sticker to stick_view_2 and swaps the title bar for the emoji
        // bar.
        StickerView2 stickers = view(R.id.stick_view_2);
        view(R.id.iv_emoji).performClick();
        assertEquals(View.VISIBLE, view(R.id.layout_emoji).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_title).getVisibility());
        assertEquals(1, stickers.getItems().size());
        // Closing drops the sticker without drawing it into the layer.
        view(R.id.iv_emoji_close).performClick();
        assertEquals(0, stickers.getItems().size());
        assertEquals(0, marks(layer(0)));

        view(R.id.iv_emoji).performClick();
        // Back while placing an emoji closes the placement instead of finishing the activity, and
        // still draws nothing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, view(R.id.layout_emoji).getVisibility());
        assertEquals(0, marks(layer(0)));

        view(R.id.iv_emoji).performClick();
        // Done draws the emoji into the layer, empties the stickers and brings back the title bar.
        view(R.id.iv_emoji_done).performClick();
        assertEquals(0, stickers.getItems().size());
        assertEquals(View.VISIBLE, view(R.id.layout_title).getVisibility());
        assertTrue(marks(layer(0)) > 0);
    }

    /**
     * Drags the top one of two stickers half the view away, then tells if tapping the other one
     * redraws the view.
     */
    private static boolean tapOnTheOtherStickerRedraws(View stickers) {
        // The drag goes from the centre to the right edge, moving the top sticker away from where
        // the other one still lies.
        float x = stickers.getWidth() / 2f, y = stickers.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 2 * x, y, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 2 * x, y, 0));
        // The flag is cleared so only an invalidation caused by the next down counts.
        shadowOf(stickers).clearWasInvalidated();
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 3, MotionEvent.ACTION_DOWN, x, y, 0));
        // Only a down is sent; the test wants the redraw to happen when the touch lands, before
        // any move or up.
        return shadowOf(stickers).wasInvalidated();
    }

    @Test
    public void tappingAnotherEmojiOrImageRedrawsTheBorders() {
        StickerView2 emojis = view(R.id.stick_view_2);
        view(R.id.iv_emoji).performClick();
        // Two clicks give two emojis at the same spot, and the tap is expected to select the first
        // one added.
        view(R.id.iv_emoji).performClick();
        assertTrue(tapOnTheOtherStickerRedraws(emojis));
        assertEquals(emojis.getItems().get(0), emojis.getCurrentItem());

        StickerView images = view(R.id.stick_view);
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // The image sticker view is enabled by hand here, and stickers are added directly without
        // the picker.
        images.setEnabled(true);
        images.addSticker(red);
        images.addSticker(red);
        assertTrue(tapOnTheOtherStickerRedraws(images));
    }

    @Test
    public void layerWaitsForASize_thenExportsItsInflatedAlphaOverAShapeBackground() {
        // The alpha attribute 0.5 comes from XML attributes, as a layout file would give it.
        Drawing3View layer = new Drawing3View(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.alpha, "0.5").build());
        int none = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The layer is measured at zero size and drawn first, to show it copes with a draw before
        // it has a real size.
        layer.measure(none, none);
        layer.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        int size = View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY);
        layer.measure(size, size);
        // After resizing to 40x40 a drawable background is set; the export keeps the 0.5 view
        // alpha, about 127, over it.
        layer.setBgResource(R.drawable.ph_button);
        int centre = layer.exportBitmap().getPixel(20, 20);
        assertEquals(127, Color.alpha(centre), 1);
        assertEquals(0xF6, Color.blue(centre), 2);
    }

    @Test
    public void pickedImageIsDrawnIntoTheLayerOnDone() throws Exception {
        File file = pickImage(R.id.iv_image);
        StickerView stickers = view(R.id.stick_view);
        assertEquals(View.VISIBLE, view(R.id.layout_image).getVisibility());
        assertEquals(1, stickers.getItems().size());
        view(R.id.iv_image_done).performClick();
        assertEquals(View.GONE, view(R.id.layout_image).getVisibility());
        assertEquals(0, stickers.getItems().size());
        assertTrue(marks(layer(0)) > 0);
        file.delete();
    }

    @Test
    public void facsimileShowsThePickedImageMovesAndCloses() throws Exception {
        File file = pickImage(R.id.iv_facsimile);
        View facsimile = view(R.id.layout_facsimile);
        assertEquals(View.VISIBLE, facsimile.getVisibility());
        // The picked image becomes the facsimile's background, so its pixel (30, 30) is the red
        // that was written.
        assertEquals(Color.RED, ((BitmapDrawable) facsimile.getBackground()).getBitmap().getPixel(30, 30));
        // Each click flips the facsimile between bottom and top gravity, starting with bottom.
        view(R.id.iv_facsimile_change_location).performClick();
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) facsimile.getLayoutParams()).gravity);
        view(R.id.iv_facsimile_change_location).performClick();
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) facsimile.getLayoutParams()).gravity);
        view(R.id.iv_facsimile_close).performClick();
        assertEquals(View.GONE, facsimile.getVisibility());
        file.delete();
    }

    @Test
    public void layerPanelAddsSelectsMovesAndDeletesLayers() {
        // iv_layer toggles the layer panel: this click shows it and the last click of the test
        // hides it.
        view(R.id.iv_layer).performClick();
        assertEquals(View.VISIBLE, view(R.id.layout_tool_layer).getVisibility());
        view(R.id.cv_add_layer).performClick();
        idle();
        Drawing3View first = layer(0), second = layer(1);
        assertEquals("图层2", second.getTitle());
        assertTrue(first.isEnabled());
        assertFalse(second.isEnabled());

        RecyclerView list = view(R.id.rv_layer);
        // Tapping row 1 moves the selection to the top layer, and a stroke then marks only that
        // layer.
        clickRow(list, 1, 0);
        assertTrue(second.isEnabled());
        assertFalse(first.isEnabled());
        stroke(20, 260, 100);
        assertEquals(0, marks(first));
        assertTrue(marks(second) > 0);

        clickRow(list, 1, R.id.iv_left); // down: the selected layer goes to the bottom
        assertEquals(second, layer(0));
        assertTrue(second.isEnabled());

        // Deleting the row-0 layer after the move removes the second layer; the first one is left
        // alone, at the bottom and selected.
        clickRow(list, 0, R.id.iv_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(first, layer(0));
        assertEquals(1, ((FrameLayout) view(R.id.layout_layers)).getChildCount());
        assertTrue(first.isEnabled());

        view(R.id.iv_layer).performClick();
        assertEquals(View.GONE, view(R.id.layout_tool_layer).getVisibility());
    }

    @Test
    public void layerRowsRenameAndSetAlpha() {
        RecyclerView list = view(R.id.rv_layer);
        view(R.id.iv_layer).performClick();
        idle();
        // The layer list lays out only after the panel opens, so clickRow follows the click and
        // its idle.
        clickRow(list, 0, R.id.tv_title);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        find(rename.getWindow().getDecorView(), EditText.class).setText("天空");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("天空", layer(0).getTitle());

        clickRow(list, 0, R.id.iv_alpha);
        AlphaDialog alpha = (AlphaDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) alpha.findViewById(R.id.sb_alpha)).setProgress(40);
        alpha.findViewById(R.id.tv_done).performClick();
        assertEquals(0.4f, layer(0).getAlpha(), 0.001f);
    }

    @Test
    public void saveWritesTheVisibleLayersIntoTheWorksFolder() throws Exception {
        stroke(20, 260, 100);
        view(R.id.iv_layer).performClick();
        view(R.id.cv_add_layer).performClick();
        idle();
        // A blue layer is added on top and hidden, so the save must leave it out.
        layer(1).setBgColor(Color.BLUE);
        clickRow(view(R.id.rv_layer), 1, R.id.iv_visibility); // hide the blue layer
        File dir = new File("/sdcard/notes/");
        // A missing folder counts as empty so that every file seen after the save is new.
        Set<String> before = new HashSet<>(Arrays.asList(dir.exists() ? dir.list() : new String[0]));

        view(R.id.iv_save).performClick();
        // The save is not run in place here, so the test polls up to 250 times at 20 ms, about 5
        // s, idling each time so main-thread callbacks run.
        for (int i = 0; i < 250 && !DrawingBishuaActivity.isSaved; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(DrawingBishuaActivity.isSaved);
        File saved = null;
        // Any name missing from before counts as the save; if several are new, the last one listed
        // wins.
        for (File f : dir.listFiles()) {
            if (!before.contains(f.getName())) saved = f;
        }
        assertNotNull(saved);
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(saved)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        saved.delete();
        // The black stroke is present and the corner is transparent, so the hidden blue layer was
        // left out and the bottom layer has no fill.
        assertEquals(Color.BLACK, bitmap.getPixel(140, 100));
        assertEquals(0, Color.alpha(bitmap.getPixel(5, 5)));
    }

    @Test
    public void backAsksBeforeLeavingUnsavedWork() {
        stroke(20, 260, 100);
        // Back with unsaved strokes asks first, and only the positive button finishes the
        // activity.
        view(R.id.iv_back).performClick();
        idle();
        assertFalse(activity.isFinishing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        DrawingBishuaActivity fresh = Robolectric.buildActivity(DrawingBishuaActivity.class).setup().get();
        // A fresh screen with nothing drawn finishes on back without asking.
        fresh.onBackPressed();
        assertTrue(fresh.isFinishing());
    }
}
