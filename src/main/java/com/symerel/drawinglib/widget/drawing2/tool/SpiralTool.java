/*
 * Each mark builds a 48-segment line that winds outward from the point and draws it as a single
 * path.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Spirals of two turns, starting at the finger.
 */
public class SpiralTool extends FigureTool {

    public SpiralTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, true);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth;
        Path path = new Path();
        path.moveTo(x, y);
        // At step i the angle is i/48 of 4π and the radius is i/48 of strokeWidth; step 24 lands
        // at angle 2π with half the radius, that is (x + r/2, y), and step 48 lands at (x + r, y).
        for (int i = 1; i <= 48; i++) {
            double a = 4 * Math.PI * i / 48;
            float radius = r * i / 48;
            path.lineTo(x + (float) (radius * Math.cos(a)), y + (float) (radius * Math.sin(a)));
        }
        canvas.drawPath(path, paint);
    }
}
