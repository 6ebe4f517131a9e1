/*
 * Each mark draws the path that polygon builds from the point, the full strokeWidth, 6 and a last
 * argument of 0.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Hexagons.
 */
public class PolygonTool extends FigureTool {

    public PolygonTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, false);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth;
        canvas.drawPath(polygon(x, y, r, 6, 0), paint);
    }
}
