/*
 * Drives Drawing2View and Drawing3View under Robolectric with native graphics, so the strokes are
 * really rasterised. Each test builds a view measured at 200x200 with red paint and feeds it a
 * synthetic touch stroke through stroke, which sends a down, then moves, then an up. It then
 * renders the view into a fresh 200x200 bitmap with shown and checks chosen pixels or counts the
 * red ones. Pixels the view never painted stay at alpha 0, so the tests can tell paint from its
 * absence.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.symerel.drawinglib.widget.drawing2.Drawing2View;
import com.symerel.drawinglib.widget.drawing2.Drawing3View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Strokes sent through Drawing2View and Drawing3View, read back from the pixels they show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
    private static final int RED = Color.RED;
    /**
     * The Robolectric application context, shared by every view a test builds.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures at exactly 200x200, the same size as the bitmap in shown, so every coordinate the
     * tests touch or read lies inside both.
     */
    private static <V extends View> V measured(V view) {
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        return view;
    }

    private Drawing2View view2(int type, int width) {
        Drawing2View view = measured(new Drawing2View(context));
        view.setPaintColor(RED);
        view.setStrokeWidth(width);
        view.setPaintType(type);
        return view;
    }

    /**
     * Granularity and hollow exist only on Drawing3View, so view2 has no such parameters.
     */
    private Drawing3View view3(int type, int width, int granularity, boolean hollow) {
        Drawing3View view = measured(new Drawing3View(context));
        view.setPaintColor(RED);
        view.setStrokeWidth(width);
        view.setShapePaintGranularity(granularity);
        view.setHollow(hollow);
        view.setPaintType(type);
        return view;
    }

    /** Down at the first point, a move to each of the others, up at the last. */
    private static void stroke(View view, float... xy) {
        // xy must hold whole x,y pairs, or the move loop reads past the end. A single pair gives a
        // down and an up at one point with no move, as the hollow test uses. All events have down
        // time, event time and meta state 0.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        int n = xy.length;
        // The up repeats the last point, so the stroke ends where the final move left it.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xy[n - 2], xy[n - 1], 0));
    }

    private static Bitmap shown(View view) {
        // A new ARGB_8888 bitmap starts fully transparent, which is why the unpainted checks
        // compare alpha with 0.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The thresholds accept near-pure opaque red and reject blended edge pixels. For example,
     * (255,255,0,0) passes, while a half-covered anti-aliased pixel with alpha 128 fails.
     */
    private static boolean isRed(int pixel) {
        return Color.alpha(pixel) > 240 && Color.red(pixel) > 240
                && Color.green(pixel) < 16 && Color.blue(pixel) < 16;
    }

    private static int redCount(Bitmap bitmap) {
        int count = 0;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                count += isRed(bitmap.getPixel(x, y)) ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void everyDrawingToolLeavesItsColourAlongTheStroke() {
        // Type 2 is left out here because the second test shows that it erases instead of leaving
        // colour.
        for (int type : new int[]{1, 3, 4, 5, 6, 7, 8, 9}) {
            Drawing2View view = view2(type, 20);
            // Zigzags from x 40 to 160 around y 100. A 20-wide stroke covers far more than 50
            // pixels, so the threshold only proves that some red appeared.
            stroke(view, 40, 100, 70, 110, 100, 100, 130, 90, 160, 100);
            assertTrue("Drawing2View type " + type, redCount(shown(view)) > 50);
        }
        for (int type = 3; type <= 22; type++) {
            // Types 7, 8 and 9 of Drawing3View are not expected to leave colour and are skipped.
            if (type == 7 || type == 8 || type == 9) continue;
            Drawing3View view = view3(type, 20, 10, false);
            stroke(view, 40, 100, 70, 110, 100, 100, 130, 90, 160, 100);
            assertTrue("Drawing3View type " + type, redCount(shown(view)) > 50);
        }
    }

    @Test
    public void typeTwoClearsWhatTypeSevenDrew() {
        Drawing2View view = view2(7, 20);
        // Draws a horizontal line along y 100, from x 20 to 180.
        stroke(view, 20, 100, 100, 100, 180, 100);
        assertTrue(isRed(shown(view).getPixel(50, 100)));

        view.setPaintType(2);
        // The vertical type 2 stroke crosses that line only at (100,100). The checks require that
        // the crossing turns transparent while (50,100), away from the eraser, stays red.
        stroke(view, 100, 20, 100, 100, 100, 180);
        Bitmap bitmap = shown(view);
        assertEquals(0, Color.alpha(bitmap.getPixel(100, 100)));
        assertTrue(isRed(bitmap.getPixel(50, 100)));
    }

    @Test
    public void shapeToolsSpanFromTheDownPointToTheFinger() {
        Drawing2View line = view2(4, 6);
        // A diagonal from (40,40) to (160,160), whose midpoint (100,100) must be painted.
        stroke(line, 40, 40, 160, 160);
        assertTrue(isRed(shown(line).getPixel(100, 100)));

        Drawing2View rect = view2(5, 6);
        stroke(rect, 40, 40, 160, 160);
        Bitmap bitmap = shown(rect);
        // The finger never passes (160,40). Red there means the shape covers the whole box spanned
        // by the down point and the up point, and the transparent centre means only its outline is
        // drawn.
        assertTrue(isRed(bitmap.getPixel(160, 40)));
        assertEquals(0, Color.alpha(bitmap.getPixel(100, 100)));

        Drawing2View oval = view2(6, 6);
        stroke(oval, 40, 40, 160, 160);
        bitmap = shown(oval);
        // For an oval inscribed in the 40..160 box, the top midpoint (100,40) lies on the curve
        // and the corner (160,40) lies outside it.
        assertTrue(isRed(bitmap.getPixel(100, 40)));
        assertEquals(0, Color.alpha(bitmap.getPixel(160, 40)));
    }

    @Test
    public void granularitySpacesTheMarksOfTypesThreeToSix() {
        for (int type = 3; type <= 6; type++) {
            Drawing3View sparse = view3(type, 10, 40, false);
            // Suppose marks fall every 40 pixels from the down point at x 20. They then sit at 20,
            // 60 and 100, so x 60 is covered and x 40, 20 pixels from each mark, stays clear with
            // width 10. Granularity 2 puts a mark near x 40.
            stroke(sparse, 20, 100, 100, 100);
            Bitmap bitmap = shown(sparse);
            assertTrue("type " + type, Color.alpha(bitmap.getPixel(60, 100)) > 0);
            assertEquals("type " + type, 0, Color.alpha(bitmap.getPixel(40, 100)));

            Drawing3View dense = view3(type, 10, 2, false);
            stroke(dense, 20, 100, 100, 100);
            assertTrue("type " + type, Color.alpha(shown(dense).getPixel(40, 100)) > 0);
        }
    }

    @Test
    public void hollowLeavesTheInsideOfTheMarksOfTypesThreeToSixUnpainted() {
        for (int type = 3; type <= 6; type++) {
            Drawing3View hollow = view3(type, 40, 10, true);
            // A tap at one point gives a single 40-wide mark. When hollow, its centre must stay
            // clear while its rim gives more than 20 red pixels. When filled, its centre must be
            // red.
            stroke(hollow, 100, 100);
            Bitmap bitmap = shown(hollow);
            assertEquals("type " + type, 0, Color.alpha(bitmap.getPixel(100, 100)));
            assertTrue("type " + type, redCount(bitmap) > 20);

            Drawing3View filled = view3(type, 40, 10, false);
            stroke(filled, 100, 100);
            assertTrue("type " + type, isRed(shown(filled).getPixel(100, 100)));
        }
    }
}
