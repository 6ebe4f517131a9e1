/*
 * Draws a blurred freehand stroke, reusing the base smoothing for each move. It never calls
 * finish, so each stroke ends at the midpoint of its last step.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * A soft, wide stroke: one and a half strokeWidth, its edges blurred.
 */
public class BrushTool extends BaseTool {

    public BrushTool(int paintColor, int strokeWidth) {
        super(paintColor, strokeWidth);
        // This overrides the width set by the base. For example, strokeWidth 10 gives a 15 px
        // stroke with a 5 px blur radius.
        paint.setStrokeWidth(strokeWidth * 1.5f);
        paint.setMaskFilter(new BlurMaskFilter(strokeWidth / 2f, BlurMaskFilter.Blur.NORMAL));
    }

    public void draw(MotionEvent event, Canvas canvas) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            down(event);
        } else {
            // Every action other than down, including a lift passed in here, extends the curve.
            smooth(event, canvas);
        }
    }
}
