/*
 * Each mark draws one rounded square centred on the point.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Rubber stamps: rounded squares.
 */
public class StampTool extends FigureTool {

    public StampTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, false);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth;
        // The side is twice strokeWidth and the corner radius a third of it: strokeWidth 30 gives
        // a square 60 wide with corners of radius 10.
        canvas.drawRoundRect(x - r, y - r, x + r, y + r, r / 3, r / 3, paint);
    }
}
