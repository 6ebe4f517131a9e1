/*
 * Tests AlphaDialog, BgDialog and PaintDialog on their own over a bare Activity, each given a
 * callback that appends to reported, so the test sees exactly what each dialog reports and how
 * many times. Dialogs are shown with a starting value, changed through their seek bars or lists,
 * and closed through their done or confirm buttons.
 */
package com.symerel.drawinglib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symerel.drawinglib.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity and an empty
     * list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> reported = new ArrayList<>();

    @Test
    public void alphaDialogTruncatesToWholePercents() {
        AlphaDialog dialog = new AlphaDialog(activity, reported::add);
        // 0.257 becomes progress 25, truncated rather than rounded to 26, and done reports 25 /
        // 100 = 0.25.
        dialog.showWithAlpha(0.257f);
        assertEquals(25, ((SeekBar) dialog.findViewById(R.id.sb_alpha)).getProgress());
        assertEquals("25%", ((TextView) dialog.findViewById(R.id.tv_alpha)).getText().toString());
        dialog.findViewById(R.id.tv_done).performClick();
        assertEquals(0.25f, (float) reported.get(0), 0.0001f);
    }

    @Test
    public void bgDialogTakesAlphaFromTheSeekBarExceptForTransparent() {
        BgDialog dialog = new BgDialog(activity, reported::add);
        dialog.showWithColor(Color.WHITE);
        ((SeekBar) dialog.findViewById(R.id.sb_bg_color_alpha)).setProgress(128);
        dialog.findViewById(R.id.tv_done).performClick();
        assertEquals(0x80FFFFFF, reported.get(0));

        // For transparent the seek bar is ignored, so progress 200 still reports
        // Color.TRANSPARENT.
        dialog.showWithColor(Color.TRANSPARENT);
        ((SeekBar) dialog.findViewById(R.id.sb_bg_color_alpha)).setProgress(200);
        dialog.findViewById(R.id.tv_done).performClick();
        assertEquals(Color.TRANSPARENT, reported.get(1));
    }

    @Test
    public void paintDialogReportsTypeIdsNotRowsAndOnlyOnConfirm() {
        PaintDialog dialog = new PaintDialog(activity, (type, color, size) -> reported.add(type + "/" + color + "/" + size));
        dialog.showWithSettings(7, Color.WHITE, 33);
        // Cancelling reports nothing; only confirm calls the callback.
        dialog.cancel();
        assertTrue(reported.isEmpty());

        dialog.showWithSettings(5, Color.WHITE, 33);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the pen, type 7.
        ((RecyclerView) dialog.findViewById(R.id.rv_type)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The type comes from the tapped row while colour and size keep the shown values, giving
        // "7/-1/33".
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("7/" + Color.WHITE + "/33", reported.get(0));
    }

    @Test
    public void confirmWithNoSwatchChosenKeepsTheShownColour() {
        PaintDialog paint = new PaintDialog(activity, (type, color, size) -> reported.add(color));
        // No swatch is tapped, so confirm reports the colour passed to showWithSettings.
        paint.showWithSettings(1, 0xFF123456, 20);
        paint.findViewById(R.id.btn_confirm).performClick();
        assertEquals(0xFF123456, reported.get(0));

        // A background chosen with the seek bar below 255 matches no opaque swatch.
        BgDialog bg = new BgDialog(activity, reported::add);
        bg.showWithColor(0x80FFFFFF);
        // Done with no swatch matched reports the shown half-transparent white unchanged.
        bg.findViewById(R.id.tv_done).performClick();
        assertEquals(0x80FFFFFF, reported.get(1));
    }
}
