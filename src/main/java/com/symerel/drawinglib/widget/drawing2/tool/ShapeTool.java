/*
 * Each mark draws one axis-aligned square centred on the point.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;

/**
 * Squares of side strokeWidth.
 */
public class ShapeTool extends GrainTool {

    public ShapeTool(int paintColor, int strokeWidth, int granularity, boolean hollow) {
        super(paintColor, strokeWidth, granularity, hollow);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        // The square reaches half its side in each direction: with strokeWidth 20 it spans x - 10
        // to x + 10.
        float r = strokeWidth / 2f;
        canvas.drawRect(x - r, y - r, x + r, y + r, paint);
    }
}
