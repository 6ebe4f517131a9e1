/*
 * Stamps an arrow at each mark point, turned to point along the finger's last step. It is drawn as
 * an outline because the line flag is true.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Arrows pointing the way the finger moves.
 */
public class ArrowTool extends FigureTool {

    public ArrowTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, true);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth;
        Path path = new Path();
        // The shaft runs 2r across, centred on x. The two head strokes start r/2 back from the tip
        // at x + r and r/2 to either side of it.
        path.moveTo(x - r, y);
        path.lineTo(x + r, y);
        path.moveTo(x + r / 2, y - r / 2);
        path.lineTo(x + r, y);
        path.lineTo(x + r / 2, y + r / 2);
        // The rotation is about the mark's centre, and angle is 0° along +x. Restoring afterwards
        // keeps the turn from carrying over to later marks.
        canvas.save();
        canvas.rotate(angle, x, y);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
