/*
 * Checks flood-fill colouring: ColourActivity loads an assets picture into a ColourView, a palette
 * click picks the colour, a tap fills the touched region, and undo, redo, delete and save act on
 * the result. The first four tests drive the activity on a square picture; the last three build a
 * ColourView from text rows with viewOf and read it back with rowsOf, so a fill is written out
 * pixel by pixel. setUp makes IO scheduler work run at once, so saving finishes before the checks.
 */
package com.symerel.drawinglib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.symerel.drawinglib.widget.ColourView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColourActivityTest {
    private static final int WHITE = Color.WHITE;
    private static final int BLACK = Color.BLACK;
    /** Palette entry 5 of ColourActivity. */
    private static final int VIOLET = Color.parseColor("#7b31f5");

    /**
     * Set by open; tests that build their own view with viewOf leave both null.
     */
    private ColourActivity activity;
    private ColourView view;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Opens the square page (a white square with a black outline, on white). */
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColourActivity.class)
                .putExtra("assets_path", "symerel/tuya/vehicles/1.png");
        activity = Robolectric.buildActivity(ColourActivity.class, intent).setup().get();
        view = activity.findViewById(R.id.drawing_view);
    }

    /** Taps the view where bitmap pixel (x, y) is shown. */
    private static void tap(ColourView view, int x, int y) {
        // Adds 0.5 to aim at the pixel's centre, then maps it through the image matrix from bitmap
        // coordinates to the view's, so the tap lands on the intended pixel whatever scaling the
        // view applies.
        float[] p = {x + 0.5f, y + 0.5f};
        view.getImageMatrix().mapPoints(p);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fillSquareViolet() {
        ((RecyclerView) activity.findViewById(R.id.rv_paint_color)).findViewHolderForAdapterPosition(5).itemView.performClick();
        tap(view, 100, 100);
    }

    @Test
    public void paletteAndTap_fillTheTappedRegionOnly() {
        open();
        fillSquareViolet();
        Bitmap b = view.getBitmap();
        assertEquals(VIOLET, b.getPixel(100, 100));
        // (40, 80) is elsewhere inside the square, (30, 100) on its outline and (15, 15) outside
        // it, so the fill must stop at the black line.
        assertEquals(VIOLET, b.getPixel(40, 80));
        assertEquals(BLACK, b.getPixel(30, 100));
        assertEquals(WHITE, b.getPixel(15, 15));
    }

    @Test
    public void undo_bringsBackThePixels_redo_theFill() {
        open();
        fillSquareViolet();
        activity.findViewById(R.id.iv_undo).performClick();
        assertEquals(WHITE, view.getBitmap().getPixel(100, 100));
        activity.findViewById(R.id.iv_redo).performClick();
        assertEquals(VIOLET, view.getBitmap().getPixel(100, 100));
    }

    @Test
    public void delete_restoresTheOriginal() {
        open();
        fillSquareViolet();
        // Fills the white outside too, so delete must clear two fills, and the undo after it shows
        // delete leaves no fill to bring back.
        tap(view, 15, 15);
        activity.findViewById(R.id.iv_delete).performClick();
        assertEquals(WHITE, view.getBitmap().getPixel(100, 100));
        assertEquals(WHITE, view.getBitmap().getPixel(15, 15));
        activity.findViewById(R.id.iv_undo).performClick();
        assertEquals(WHITE, view.getBitmap().getPixel(100, 100));
    }

    @Test
    public void save_writesThePictureIntoTheWorksFolder() throws IOException {
        File dir = new File("/sdcard/notes/");
        // Names present before the test are remembered so only files it created are checked and
        // deleted; a missing folder counts as empty.
        List<String> before = dir.list() == null ? new ArrayList<>() : Arrays.asList(dir.list());
        open();
        fillSquareViolet();
        activity.findViewById(R.id.iv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<File> saved = new ArrayList<>();
        for (File f : dir.listFiles()) {
            if (!before.contains(f.getName())) {
                saved.add(f);
            }
        }
        try {
            assertEquals(1, saved.size());
            assertEquals(VIOLET, decode(saved.get(0)).getPixel(100, 100));
            assertTrue(activity.isFinishing());
        } finally {
            // Deleting in finally keeps the shared folder unchanged when an assertion fails.
            for (File f : saved) {
                f.delete();
            }
        }
    }

    private static Bitmap decode(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** A bitmap from rows of '.' (white), '#' (black) and ' ' (transparent). */
    private static ColourView viewOf(String... rows) {
        // Width comes from the first row; each row is expected to be equally long.
        Bitmap b = Bitmap.createBitmap(rows[0].length(), rows.length, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < rows.length; y++) {
            for (int x = 0; x < rows[y].length(); x++) {
                char c = rows[y].charAt(x);
                b.setPixel(x, y, c == '.' ? WHITE : c == '#' ? BLACK : Color.TRANSPARENT);
            }
        }
        ColourView v = new ColourView(RuntimeEnvironment.getApplication());
        v.setBitmap(b);
        // Laying the view out at the bitmap's own size gives it bounds for touch events without an
        // activity.
        v.layout(0, 0, b.getWidth(), b.getHeight());
        v.setColor(VIOLET);
        return v;
    }

    private static String[] rowsOf(ColourView v) {
        Bitmap b = v.getBitmap();
        String[] rows = new String[b.getHeight()];
        for (int y = 0; y < rows.length; y++) {
            StringBuilder sb = new StringBuilder();
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                sb.append(p == WHITE ? '.' : p == BLACK ? '#' : p == VIOLET ? 'o' : ' ');
            }
            rows[y] = sb.toString();
        }
        return rows;
    }

    @Test
    public void floodFill_followsTheRegionRoundCornersButNotAcrossLinesOrDiagonals() {
        // From (0, 0) the fill goes down column 0 to row 2, along row 2, up through the gap at (3,
        // 1) to the right of row 0, and down the right edge to (5, 3); row 4 stays white, its left
        // run lying under the solid line of row 3 and (6, 4) meeting the fill at (5, 3) only
        // diagonally.
        ColourView v = viewOf(
                "..#....",
                ".##.##.",
                "....#..",
                "#####.#",
                ".....#.");
        tap(v, 0, 0);
        assertArrayEquals(new String[]{
                "oo#oooo",
                "o##o##o",
                "oooo#oo",
                "#####o#",
                ".....#."}, rowsOf(v));
    }

    @Test
    public void taps_onTransparentOrAlreadyFilledPixelsOrAfterRelease_doNothing() {
        // Column 2 is black, columns 0 and 1 transparent, columns 3 and 4 white.
        ColourView v = viewOf(
                "  #..",
                "  #..");
        // The tap at (0, 0) hits transparent pixels and changes nothing; the tap at (4, 1) fills
        // the white block.
        tap(v, 0, 0);
        tap(v, 4, 1);
        tap(v, 3, 0);
        assertArrayEquals(new String[]{"  #oo", "  #oo"}, rowsOf(v));
        // the second tap on the filled region kept no snapshot: one undo is back to white
        v.undo();
        assertArrayEquals(new String[]{"  #..", "  #.."}, rowsOf(v));
        v.release();
        // No assertion follows: tapping after release passes as long as it throws nothing.
        tap(v, 3, 0);
    }

    @Test
    public void history_newFillDropsRedo_emptyUndoChangesNothing() {
        ColourView v = viewOf("..#..");
        v.undo();
        assertArrayEquals(new String[]{"..#.."}, rowsOf(v));
        tap(v, 0, 0);
        v.undo();
        // After undoing the left fill, a new fill on the right discards the redo entry, so redo
        // leaves the left cells white, giving "..#oo".
        tap(v, 4, 0);
        v.redo();
        assertArrayEquals(new String[]{"..#oo"}, rowsOf(v));
    }
}
