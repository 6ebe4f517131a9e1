/*
 * Holds the paint and the finger positions that every tool shares. down records the starting
 * point. smooth then draws each move as one curve segment, and finish closes the stroke at the
 * lift. down must come first, because smooth and finish continue from the points it sets.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

/**
 * Paint and finger tracking shared by the tools: a round stroke of strokeWidth in the colour.
 */
abstract class BaseTool {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final int strokeWidth;
    /**
     * downX/downY stay fixed at the touch point for the whole stroke. lastX/lastY track the
     * previous finger position.
     */
    protected float downX, downY, lastX, lastY;
    /**
     * This is the midpoint where the previous curve segment ended and the next one starts.
     */
    private float midX, midY;
    private final Path path = new Path();

    BaseTool(int color, int strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    protected void down(MotionEvent event) {
        // All three points start at the finger. The first smooth call therefore runs from the down
        // point, with the down point as its control, giving a straight half step.
        downX = lastX = midX = event.getX();
        downY = lastY = midY = event.getY();
    }

    /**
     * Draws the next piece of a smooth stroke: a quadratic curve through the last point, from the
     * middle of the previous step to the middle of this one.
     */
    protected void smooth(MotionEvent event, Canvas canvas) {
        float x = event.getX(), y = event.getY();
        // For example, last at (0,0) and finger at (10,0) give a midpoint of (5,0). The curve ends
        // there, and the last half step waits for the next move or for finish.
        float mx = (lastX + x) / 2, my = (lastY + y) / 2;
        // The path is reused, so only this segment is drawn on each call.
        path.reset();
        path.moveTo(midX, midY);
        path.quadTo(lastX, lastY, mx, my);
        canvas.drawPath(path, paint);
        lastX = x;
        lastY = y;
        midX = mx;
        midY = my;
    }

    /** Draws the last half step straight to the finger, where the stroke ends. */
    protected void finish(MotionEvent event, Canvas canvas) {
        canvas.drawLine(midX, midY, event.getX(), event.getY(), paint);
        // Resetting all points to the lift position makes a later smooth without down continue
        // from there.
        midX = lastX = event.getX();
        midY = lastY = event.getY();
    }
}
