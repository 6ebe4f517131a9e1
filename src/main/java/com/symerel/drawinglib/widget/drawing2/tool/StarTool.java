/*
 * Each mark draws the path that polygon builds from the point, the full strokeWidth, 5 and a last
 * argument of 0.4 of strokeWidth.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Five-pointed stars.
 */
public class StarTool extends FigureTool {

    public StarTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, false);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth;
        // For strokeWidth 20 the last argument is 8, where PentagonTool passes 0.
        canvas.drawPath(polygon(x, y, r, 5, r * 0.4f), paint);
    }
}
