/*
 * A down event records the start point through down; every later event, up included, draws an oval
 * spanning that point and the current finger position onto the canvas passed in.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * The outline of the oval in the rectangle from the down point to the finger, drawn on each move.
 */
public class OvalTool extends BaseTool {

    public OvalTool(int paintColor, int strokeWidth) {
        super(paintColor, strokeWidth);
    }

    public void draw(MotionEvent event, Canvas canvas) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            down(event);
        } else {
            float x = event.getX(), y = event.getY();
            // min and max put the corners in order, so a drag from (100, 100) to (40, 160) gives
            // the box 40, 100 to 100, 160.
            canvas.drawOval(Math.min(downX, x), Math.min(downY, y), Math.max(downX, x),
                    Math.max(downY, y), paint);
        }
    }
}
