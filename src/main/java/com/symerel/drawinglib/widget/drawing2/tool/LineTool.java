/*
 * Draws straight lines from the touch-down point to the finger.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * A line from the down point to the finger. The view keeps every move's line, since it neither
 * clears between moves nor reports the lift.
 */
public class LineTool extends BaseTool {

    public LineTool(int paintColor, int strokeWidth) {
        super(paintColor, strokeWidth);
    }

    public void draw(MotionEvent event, Canvas canvas) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            down(event);
        } else {
            // downX/downY are set only on down, so every move's line starts from that same point.
            canvas.drawLine(downX, downY, event.getX(), event.getY(), paint);
        }
    }
}
