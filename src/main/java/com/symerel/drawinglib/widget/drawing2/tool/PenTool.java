/*
 * Records the down point, then hands each move to smooth and keeps that move's canvas in a field
 * that subclasses can read.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * A smooth path along the finger.
 */
public class PenTool extends BaseTool {
    /** Canvas of the last move, where onTouchUp of a subclass ends the stroke. */
    protected Canvas canvas;

    public PenTool(int paintColor, int strokeWidth) {
        super(paintColor, strokeWidth);
    }

    public void onTouchDown(MotionEvent event) {
        down(event);
        // Cleared here so that a stroke with no move leaves canvas null instead of the previous
        // stroke's canvas.
        canvas = null;
    }

    public void onTouchMove(MotionEvent event, Canvas canvas) {
        this.canvas = canvas;
        smooth(event, canvas);
    }
}
