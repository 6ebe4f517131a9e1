/*
 * Each mark rolls seven new radii and passes them to polygon, so no two blobs come out alike.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;

import java.util.Random;

/**
 * Scribbled blobs: each mark is an irregular seven-cornered shape, its corners between 0.6 and
 * 1 of the radius.
 */
public class ScribbleTool extends GrainTool {
    private final Random random = new Random();

    public ScribbleTool(int paintColor, int strokeWidth, int granularity, boolean hollow) {
        super(paintColor, strokeWidth, granularity, hollow);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        // The array is built anew on every mark, so the shape never repeats the previous one.
        float[] radii = new float[7];
        for (int i = 0; i < radii.length; i++) {
            // With strokeWidth 20, each radius is 10 times a value from 0.6 to just under 1, which
            // gives 6 up to just under 10.
            radii[i] = strokeWidth / 2f * (0.6f + 0.4f * random.nextFloat());
        }
        canvas.drawPath(polygon(x, y, radii), paint);
    }
}
