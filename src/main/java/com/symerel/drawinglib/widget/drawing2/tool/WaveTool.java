/*
 * Each mark draws a sine-shaped polyline that runs from strokeWidth left of the point to
 * strokeWidth right of it.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Waves: two periods of a sine line through the finger.
 */
public class WaveTool extends FigureTool {

    public WaveTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, true);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth;
        Path path = new Path();
        path.moveTo(x - r, y);
        // Sixteen steps of r/8 cover a width of 2r; sin(πi/4) repeats every 8 steps, giving two
        // periods of height r/3. With r 24 the steps are 3 px and the peaks 8 px.
        for (int i = 1; i <= 16; i++) {
            path.lineTo(x - r + r * i / 8, y + r / 3 * (float) Math.sin(Math.PI * i / 4));
        }
        canvas.drawPath(path, paint);
    }
}
