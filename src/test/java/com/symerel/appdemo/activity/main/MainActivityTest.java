/*
 * Checks that MainActivity opens on the home tab, that startup leaves five work files under the
 * app's files folder, and that the tab buttons swap the shown fragment both ways.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.interest.paint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheHomeTabAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(activity.findViewById(R.id.ivh1));
        assertShown(activity.findViewById(R.id.rv));
        assertEquals(5, new File(activity.getFilesDir(), "zuo/作品欣赏").list().length);

        activity.findViewById(R.id.tab_drawing).performClick();
        ShadowLooper.idleMainLooper();
        for (int id : new int[]{R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4}) {
            assertShown(activity.findViewById(id));
        }
        // ivh1 being null, not merely hidden, shows the home tab's views are removed from the
        // window while the drawing tab is shown.
        assertTrue(activity.findViewById(R.id.ivh1) == null);

        activity.findViewById(R.id.tab_home).performClick();
        ShadowLooper.idleMainLooper();
        assertShown(activity.findViewById(R.id.ivh1));
    }

    private static void assertShown(View view) {
        // isShown also requires every ancestor to be visible, so a view inside a hidden container
        // fails.
        assertTrue(view != null && view.isShown());
    }
}
