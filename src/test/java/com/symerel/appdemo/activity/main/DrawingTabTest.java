/*
 * Checks where each of the four drawing-tab entries leads, with and without the storage
 * permission. openDrawingTab builds MainActivity, clicks the drawing tab and runs the looper so
 * the tab's views exist; tap clicks one entry, runs the looper again and reports the class of the
 * next started activity, or null when nothing was started.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.interest.paint.R;
import com.symerel.appdemo.activity.other.PintuActivity;
import com.symerel.appdemo.activity.other.TianActivity;
import com.symerel.drawinglib.Drawing2Activity;
import com.symerel.drawinglib.widget.DrawingBishuaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The drawing tab of MainActivity (NewErFragment): its four entries and the storage request. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTabTest {
    /**
     * Granted through the shadow application in the first test only; the second test grants
     * nothing.
     */
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private MainActivity openDrawingTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_drawing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Class<?> tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        android.content.Intent intent = shadow.getNextStartedActivity();
        // getNextStartedActivity also removes the intent it returns, so each tap sees only what
        // its own click started.
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void withStorageGranted_eachEntryOpensItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity activity = openDrawingTab();
        assertEquals(Drawing2Activity.class, tap(activity, R.id.iv1));
        assertEquals(TianActivity.class, tap(activity, R.id.iv2));
        assertEquals(DrawingBishuaActivity.class, tap(activity, R.id.iv3));
        assertEquals(PintuActivity.class, tap(activity, R.id.iv4));
    }

    @Test
    public void withStorageDenied_drawingAndColouringShowTheMessageAndOpenNothing() {
        MainActivity activity = openDrawingTab();
        assertNull(tap(activity, R.id.iv1));
        assertEquals("此功能需要存储权限", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts makes the next assertion depend on a toast shown by the
        // second tap, not one left from the first.
        ShadowToast.reset();
        assertNull(tap(activity, R.id.iv2));
        assertEquals("此功能需要存储权限", ShadowToast.getTextOfLatestToast());
        // The stroke drawing and puzzle entries ask for nothing.
        assertEquals(PintuActivity.class, tap(activity, R.id.iv4));
    }
}
