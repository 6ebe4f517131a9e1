/*
 * Stamps an outlined S-curve 2r wide at each mark point. The curve stays horizontal whatever the
 * finger's direction.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

/**
 * S-shaped curves through the finger.
 */
public class CurveTool extends FigureTool {

    public CurveTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, true);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth;
        Path path = new Path();
        path.moveTo(x - r, y);
        // The first control point sits above-left and the second below-right, each 1.2r off the
        // axis. The curve therefore rises and then falls between (x−r, y) and (x+r, y).
        path.cubicTo(x - r / 3, y - r * 1.2f, x + r / 3, y + r * 1.2f, x + r, y);
        canvas.drawPath(path, paint);
    }
}
