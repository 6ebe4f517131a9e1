/*
 * Each mark draws the path that polygon builds from the point, the full strokeWidth, 5 and a last
 * argument of 0.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Pentagons, a point at the top.
 */
public class PentagonTool extends FigureTool {

    public PentagonTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, false);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        // The full strokeWidth is passed, where NoiseTool and ShapeTool use only half of it.
        float r = strokeWidth;
        canvas.drawPath(polygon(x, y, r, 5, 0), paint);
    }
}
