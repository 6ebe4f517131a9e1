/*
 * Stamps a filled diamond at each mark point, with its corners at the top, right, bottom and left.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Diamonds, taller than wide.
 */
public class DiamondTool extends FigureTool {

    public DiamondTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, false);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth;
        Path path = new Path();
        path.moveTo(x, y - r);
        // The half-width is 0.65r and the half-height is r. For example, r = 10 gives a diamond 13
        // px wide and 20 px tall.
        path.lineTo(x + r * 0.65f, y);
        path.lineTo(x, y + r);
        path.lineTo(x - r * 0.65f, y);
        // close adds the last side, from the left corner back to the top.
        path.close();
        canvas.drawPath(path, paint);
    }
}
