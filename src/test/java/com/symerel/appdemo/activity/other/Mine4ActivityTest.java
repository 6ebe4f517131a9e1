/*
 * Checks the path from a saved drawing to the works grid: it lists the grid once, draws a stroke
 * on Drawing3Activity and presses save, finds the new file in /sdcard/notes/ by comparing with the
 * earlier listing, then opens the grid again and expects exactly that path added. Files the test
 * saved are deleted afterwards, so repeated runs start from the same folder contents.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;

import com.interest.paint.R;
import com.symerel.drawinglib.widget.Drawing3Activity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A drawing saved on a drawing screen shows up in the works grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Mine4ActivityTest {
    private static final File WORKS = new File("/sdcard/notes/");
    /**
     * Collects files that were not listed before the test; tearDown deletes them even when an
     * assertion fails.
     */
    private final List<File> saved = new ArrayList<>();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        for (File f : saved) {
            f.delete();
        }
    }

    /**
     * Reads the grid's adapter items as strings, so the grid holds paths that must compare equal
     * to File.getPath of the saved files.
     */
    private static List<String> listed(Mine4Activity activity) {
        Adapter adapter = ((GridView) activity.findViewById(R.id.gv_images)).getAdapter();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            paths.add((String) adapter.getItem(i));
        }
        return paths;
    }

    @Test
    public void aDrawingSavedOnTheDrawingScreenIsListed() {
        // Runs IO scheduler work on the calling thread, so the save finishes during the click and
        // idle; tearDown resets the plugins for later tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        List<String> before = listed(Robolectric.buildActivity(Mine4Activity.class).setup().get());

        Drawing3Activity drawing = Robolectric.buildActivity(Drawing3Activity.class).setup().get();
        View view = drawing.findViewById(com.symerel.drawinglib.R.id.drawing_view);
        // A down at (10, 50) and a move to (100, 50) give the view a 90 pixel horizontal stroke
        // before saving.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 50, 0));
        drawing.findViewById(com.symerel.drawinglib.R.id.iv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (File f : WORKS.listFiles()) {
            if (!before.contains(f.getPath())) {
                saved.add(f);
            }
        }
        assertEquals(1, saved.size());

        List<String> after = listed(Robolectric.buildActivity(Mine4Activity.class).setup().get());
        assertEquals(before.size() + 1, after.size());
        assertTrue(after.contains(saved.get(0).getPath()));
        assertTrue(after.containsAll(before));
    }
}
