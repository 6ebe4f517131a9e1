/*
 * Paints with the pen's smooth stroke, then draws the last half step when the finger lifts.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.view.MotionEvent;

/**
 * The pen that Drawing2Activity and Drawing2ExActivity select (type 7): a smooth stroke in its
 * colour, drawn on to the point where the finger lifts.
 */
public class EraserTool extends PenTool {

    public EraserTool(int paintColor, int strokeWidth) {
        super(paintColor, strokeWidth);
    }

    public void onTouchUp(MotionEvent event) {
        // Without a canvas the lift draws nothing, and the stroke stays ended at its last
        // midpoint.
        if (canvas != null) {
            finish(event, canvas);
        }
    }
}
