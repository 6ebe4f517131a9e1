/*
 * Launches MainActivity through create, start and resume under Robolectric with native graphics,
 * draws its window into a bitmap and saves it as a PNG, then switches to the drawing tab, runs the
 * main looper and saves again. The qualifiers fix the screen at 360 by 720 dp at xhdpi, so each
 * image is 720 by 1440 pixels.
 */
package com.symerel.appdemo.activity.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a test: the README's start command. Starts the app's launcher under Robolectric, the host,
 * and writes what its first screen shows to target/start.png (and the drawing tab to
 * target/start-drawing.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        snapshot(screen, "target/start.png");
        activity.findViewById(com.interest.paint.R.id.tab_drawing).performClick();
        // The tab switch is posted to the main looper; running it first makes the second image
        // show the drawing tab.
        ShadowLooper.idleMainLooper();
        snapshot(screen, "target/start-drawing.png");
    }

    private static void snapshot(View view, String path) throws Exception {
        // The bitmap takes the decor view's laid-out size; FileOutputStream fails when the target
        // folder does not exist.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
