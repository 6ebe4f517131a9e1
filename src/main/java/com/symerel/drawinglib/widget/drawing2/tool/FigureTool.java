/*
 * Stamps a figure at evenly spaced points along the finger. Subclasses supply the shape through
 * mark, and this class sets whether it is filled or outlined.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * Drawing3View's types 10-22: one figure of radius strokeWidth stamped at a time along the
 * finger, filled, or drawn as a line for the line figures.
 */
abstract class FigureTool extends MarkTool {

    FigureTool(int color, int strokeWidth, float spacing, boolean line) {
        super(color, strokeWidth, spacing);
        paint.setStyle(line ? Paint.Style.STROKE : Paint.Style.FILL);
        // The outline is a fifth of strokeWidth, but never thinner than 2 px. For example, 20
        // gives 4 and 5 gives 2.
        paint.setStrokeWidth(Math.max(2, strokeWidth / 5f));
    }

    FigureTool(int color, int strokeWidth, boolean line) {
        // The default gap is 2.5 × strokeWidth between centres. For example, at 20 the figures are
        // 50 px apart and 40 px across, leaving about 10 px between them.
        this(color, strokeWidth, strokeWidth * 2.5f, line);
    }

    public void draw(MotionEvent event, Canvas canvas) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The same call then walks, so the figure at the down point is stamped right away.
            begin(event);
        }
        walk(event, canvas);
    }

    /** Every figure is placed while the finger moves, so the lift adds none. */
    public void onTouchUp(MotionEvent event) {
    }
}
