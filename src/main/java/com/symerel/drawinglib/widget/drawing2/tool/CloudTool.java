/*
 * Stamps a filled cloud of three circles at each mark point. The cloud is not rotated.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Clouds: three overlapping puffs.
 */
public class CloudTool extends FigureTool {

    public CloudTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, false);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth;
        Path path = new Path();
        // With r = 10, the puffs are circles of radius 5 at (x−5, y+2) and (x+5, y+2), plus one of
        // radius 6 at (x, y−2). They all wind clockwise, so their overlaps stay filled.
        path.addCircle(x - r / 2, y + r / 5, r / 2, Path.Direction.CW);
        path.addCircle(x + r / 2, y + r / 5, r / 2, Path.Direction.CW);
        path.addCircle(x, y - r / 5, r * 0.6f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
