/*
 * Erases instead of painting by drawing the pen's stroke in CLEAR mode.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * The eraser (type 2): clears a round-ended band of strokeWidth along the finger.
 */
public class CircleTool extends PenTool {

    public CircleTool(int strokeWidth) {
        super(Color.BLACK, strokeWidth);
        // CLEAR empties the pixels under the stroke whatever their colour, so black does not show.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
}
