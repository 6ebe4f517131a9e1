/*
 * Exercises the single-canvas screens Drawing2Activity and Drawing3Activity, and a bare
 * Drawing2View, by sending synthetic touch strokes and reading pixels back from the exported
 * bitmap. The stroke, count and bandHeight helpers turn a gesture into a band of pixels that can
 * be counted, so most checks are thresholds such as more than 20 pixels rather than exact shapes.
 * Saves run on a trampoline io scheduler and write into /sdcard/notes/. setUp records the names
 * already in that folder and tearDown deletes only files added since, so each test finds its own
 * output by name and never removes earlier files.
 */
package com.symerel.drawinglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.symerel.drawinglib.widget.Drawing3Activity;
import com.symerel.drawinglib.widget.DrawingView;
import com.symerel.drawinglib.widget.drawing2.Drawing2View;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Drawing2Activity (the drawing board) and Drawing3Activity, driven through their screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingBoardTest {
    /**
     * Swatch colours the tests pick by list position; count compares whole ARGB ints, so these
     * must match the palette exactly.
     */
    private static final int BLUE = Color.parseColor("#313af5");
    private static final int SKY = Color.parseColor("#3196f5");
    private static final int RED = Color.parseColor("#f53131");
    /** The works folder that AppUtils.saveBitmap writes to from API 29. */
    private static final File WORKS = new File("/sdcard/notes/");
    /**
     * Names present in the works folder before the test, used to tell the files this test saved
     * from earlier ones.
     */
    private Set<String> worksBefore;

    @Before
    public void setUp() {
        // The io scheduler is replaced by a trampoline so a save finishes inside the click that
        // starts it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // list() returns null when the folder does not exist yet, and that case counts as an empty
        // folder.
        String[] names = WORKS.list();
        worksBefore = new HashSet<>(names == null ? Arrays.asList() : Arrays.asList(names));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        File[] files = WORKS.listFiles();
        // listFiles is null when the folder is missing, so the loop then runs over an empty array.
        for (File f : files == null ? new File[0] : files) {
            if (!worksBefore.contains(f.getName())) {
                f.delete();
            }
        }
    }

    /** A horizontal stroke at height y from x0 to x1, sent to the view as the finger would. */
    static void stroke(View view, float x0, float x1, float y) {
        // Moves step 5 px, so a stroke from 10 to 150 sends 28 moves at x = 15, 20, …, 150, and
        // the up repeats x1.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (float x = x0 + 5; x <= x1; x += 5) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x1, y, 0));
        // Idled so that anything the views post in reply to the stroke has run before pixels are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pixels of exactly this colour in rows top..bottom. */
    static int count(Bitmap b, int color, int top, int bottom) {
        // Rows are clamped to the bitmap and bottom is exclusive, e.g. count(b, c, 95, 106) checks
        // rows 95 to 105.
        int n = 0;
        for (int y = Math.max(0, top); y < Math.min(b.getHeight(), bottom); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (b.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Height of the band of non-transparent pixels in column x. */
    private static int bandHeight(Bitmap b, int x) {
        // Counts every non-transparent pixel in the column, so two strokes crossing the same
        // column add up.
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            if (Color.alpha(b.getPixel(x, y)) != 0) {
                n++;
            }
        }
        return n;
    }

    private static Bitmap decode(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static void tapItem(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawing2_eachPaintTypeDrawsInTheChosenColour_andTheEraserClears() {
        Drawing2Activity activity = Robolectric.buildActivity(Drawing2Activity.class).setup().get();
        Drawing2View view = activity.findViewById(R.id.drawing_view);
        assertTrue(view.getWidth() > 100 && view.getHeight() > 300);
        // Colour row 6 is BLUE, which the strokes in the loop are checked against.
        tapItem(activity, R.id.rv_paint_color, 6);
        // Type entries 1 normal (pen tool), 2 brush (text tool), 3 pen (type 7) each draw a row.
        for (int entry = 1; entry <= 3; entry++) {
            tapItem(activity, R.id.rv_paint_type, entry);
            // Entries draw at y = 100, 200 and 300, which is why the view must be taller than 300.
            stroke(view, 10, 150, 100 * entry);
            assertTrue("entry " + entry, count(view.exportBitmap(), BLUE, 100 * entry - 30, 100 * entry + 30) > 20);
        }
        // The right arrow moves to the next swatch, and the next stroke has its colour.
        click(activity, R.id.iv_rightindex);
        stroke(view, 10, 150, 50);
        assertTrue(count(view.exportBitmap(), SKY, 20, 80) > 20);
        // Entry 0 is the eraser: it clears along the finger whatever colour is chosen.
        tapItem(activity, R.id.rv_paint_type, 0);
        // The eraser runs the full width at y = 100: rows 95 to 105 lose all BLUE while the stroke
        // at y = 200 is untouched.
        stroke(view, 0, view.getWidth(), 100);
        assertEquals(0, count(view.exportBitmap(), BLUE, 95, 106));
        assertTrue(count(view.exportBitmap(), BLUE, 180, 220) > 20);
    }

    @Test
    public void drawing2_sizeBarSetsTheStrokeWidth() {
        Drawing2Activity activity = Robolectric.buildActivity(Drawing2Activity.class).setup().get();
        Drawing2View view = activity.findViewById(R.id.drawing_view);
        View bar = activity.findViewById(R.id.sb_paint_size);
        // The bar is upright: a touch near its foot gives a thin line, near its top a thick one.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() * 0.9f, 0));
        stroke(view, 10, 150, 60);
        int thin = bandHeight(view.exportBitmap(), 80);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() * 0.1f, 0));
        stroke(view, 10, 150, 200);
        // Column 80 crosses both strokes, so both is the thin band plus the thick band.
        int both = bandHeight(view.exportBitmap(), 80);
        // E.g. thin 10 and both 100 passes: the thin line is 5 to 15 px and the thick line at
        // least 80 px.
        assertTrue(thin + " then " + both, thin >= 5 && thin <= 15 && both - thin >= 80);
    }

    @Test
    public void drawing2_deleteClears_andSaveWritesTheDrawingIntoTheWorks() throws Exception {
        Drawing2Activity activity = Robolectric.buildActivity(Drawing2Activity.class).setup().get();
        Drawing2View view = activity.findViewById(R.id.drawing_view);
        stroke(view, 10, 150, 100);
        click(activity, R.id.iv_save);
        assertEquals("已保存到作品库", ShadowToast.getTextOfLatestToast());
        // The new file is found by its name not being in worksBefore, and exactly one is expected.
        File[] saved = WORKS.listFiles((d, name) -> !worksBefore.contains(name));
        assertEquals(1, saved.length);
        // With no colour chosen the stroke is black, and the saved file holds it around y = 100.
        assertTrue(count(decode(saved[0]), Color.BLACK, 80, 120) > 20);
        click(activity, R.id.iv_delete);
        assertEquals(0, count(view.exportBitmap(), Color.BLACK, 0, view.getHeight()));
    }

    /**
     * A null title leaves the extra out altogether rather than sending an empty one.
     */
    private static Drawing3Activity openDrawing3(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Drawing3Activity.class);
        if (title != null) {
            intent.putExtra("title", title);
        }
        return Robolectric.buildActivity(Drawing3Activity.class, intent).setup().get();
    }

    @Test
    public void drawing2_viewWaitsForASize_thenExportsWithItsInflatedAlpha() {
        // The alpha attribute 0.5 is inflated from XML attributes, as a layout file would set it.
        Drawing2View view = new Drawing2View(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.alpha, "0.5").build());
        int none = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The view is measured at zero size and drawn first, to show it copes with a draw before
        // it has a real size.
        view.measure(none, none);
        view.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        int size = View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(RED);
        // After resizing to 40x40 an opaque red bitmap is drawn; the export carries the view
        // alpha, 0.5 × 255 ≈ 127, within 1.
        view.drawBitmap(red, new Matrix());
        assertEquals(127, Color.alpha(view.exportBitmap().getPixel(20, 20)), 1);
    }

    @Test
    public void drawing3_titleChoosesTracingPicturesOrShapes() {
        // The title "跟踪" gives a list of 37 items, while no title gives 15.
        RecyclerView tracing = openDrawing3("跟踪").findViewById(R.id.rv);
        RecyclerView shapes = openDrawing3(null).findViewById(R.id.rv);
        assertEquals(37, tracing.getAdapter().getItemCount());
        assertEquals(15, shapes.getAdapter().getItemCount());
    }

    @Test
    public void drawing3_colourUndoRedoClearAndSave() throws Exception {
        Drawing3Activity activity = openDrawing3("跟踪");
        DrawingView view = activity.findViewById(R.id.drawing_view);
        tapItem(activity, R.id.rv_paint_color, 2);
        stroke(view, 10, 150, 50);
        stroke(view, 10, 150, 150);
        // Undo takes away only the second stroke; redo restores it.
        click(activity, R.id.iv_undo);
        assertTrue(count(view.exportBitmap(), RED, 40, 60) > 20);
        assertEquals(0, count(view.exportBitmap(), RED, 140, 160));
        click(activity, R.id.iv_redo);
        assertTrue(count(view.exportBitmap(), RED, 140, 160) > 20);
        click(activity, R.id.iv_delect);
        assertEquals(0, count(view.exportBitmap(), RED, 0, view.getHeight()));
        // The undo after clearing brings the drawing back, so a clear is itself an undoable step.
        click(activity, R.id.iv_undo);
        assertTrue(count(view.exportBitmap(), RED, 140, 160) > 20);
        click(activity, R.id.iv_save);
        assertEquals("已保存到作品库", ShadowToast.getTextOfLatestToast());
        File[] saved = WORKS.listFiles((d, name) -> !worksBefore.contains(name));
        assertEquals(1, saved.length);
        // The saved file holds both red strokes, between rows 40 and 160.
        assertTrue(count(decode(saved[0]), RED, 40, 160) > 40);
    }
}
