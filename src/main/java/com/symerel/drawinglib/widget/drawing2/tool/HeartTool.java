/*
 * Stamps a filled heart at each mark point, point-down and not rotated.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Hearts.
 */
public class HeartTool extends FigureTool {

    public HeartTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, false);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth;
        Path path = new Path();
        // The tip is 0.9r below the centre. The left lobe rises to the dip at 0.45r above the
        // centre.
        path.moveTo(x, y + r * 0.9f);
        path.cubicTo(x - r * 1.4f, y - r * 0.2f, x - r * 0.6f, y - r * 1.3f, x, y - r * 0.45f);
        // This mirrors the left lobe across x to bring the outline back down to the tip.
        path.cubicTo(x + r * 0.6f, y - r * 1.3f, x + r * 1.4f, y - r * 0.2f, x, y + r * 0.9f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
