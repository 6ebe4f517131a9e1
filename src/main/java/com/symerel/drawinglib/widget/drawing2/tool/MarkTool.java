/*
 * Walks along the finger from the last mark, placing a mark every spacing pixels and handing each
 * one to the subclass's mark. It also keeps the direction of travel for rotated marks, and builds
 * polygon and star paths.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.MotionEvent;

/**
 * Tools that leave separate marks along the finger: one at the down point, then one every
 * spacing pixels of the way.
 */
abstract class MarkTool extends BaseTool {
    private final float spacing;
    /**
     * This is set by begin because no canvas is available there. The first mark is drawn at the
     * start of the next walk.
     */
    private boolean pending;
    /** Direction of the finger's last step, in degrees. */
    protected float angle;

    MarkTool(int color, int strokeWidth, float spacing) {
        super(color, strokeWidth);
        // A spacing of 0 would never move on along the finger.
        this.spacing = Math.max(1, spacing);
    }

    protected void begin(MotionEvent event) {
        down(event);
        pending = true;
    }

    protected void walk(MotionEvent event, Canvas canvas) {
        if (pending) {
            pending = false;
            mark(canvas, lastX, lastY);
        }
        float x = event.getX(), y = event.getY();
        float d = (float) Math.hypot(x - lastX, y - lastY);
        // A zero step has no direction, so angle keeps its previous value.
        if (d > 0) {
            angle = (float) Math.toDegrees(Math.atan2(y - lastY, x - lastX));
        }
        // lastX/lastY move exactly one spacing toward the finger each time and stop at the last
        // mark, not at the finger, so the remainder carries into the next event. For example, with
        // spacing 10, a mark at (0,0) and the finger at (25,0), marks go at 10 and 20. A later
        // event at (32,0) gives d = 12 and adds a mark at 30.
        while (d >= spacing) {
            lastX += (x - lastX) * spacing / d;
            lastY += (y - lastY) * spacing / d;
            d -= spacing;
            mark(canvas, lastX, lastY);
        }
    }

    /** Draws one mark centred on x, y. */
    protected abstract void mark(Canvas canvas, float x, float y);

    /**
     * A regular n-gon of radius r about x, y with a point at the top; with inner > 0, a star whose
     * inner corners lie at radius inner.
     */
    protected static Path polygon(float x, float y, float r, int n, float inner) {
        // A star has twice as many corners as points, alternating outer r with inner at the odd
        // indices. For example, n = 5 gives 10 radii.
        float[] radii = new float[inner > 0 ? n * 2 : n];
        for (int i = 0; i < radii.length; i++) {
            radii[i] = inner > 0 && i % 2 == 1 ? inner : r;
        }
        return polygon(x, y, radii);
    }

    /** A closed shape about x, y with one corner per radius, evenly spaced, the first at the top. */
    protected static Path polygon(float x, float y, float[] radii) {
        Path path = new Path();
        for (int i = 0; i < radii.length; i++) {
            // Starting at −π/2 puts the first corner straight up, since screen y grows downward.
            // For example, four radii give corners at the top, right, bottom and left.
            double a = -Math.PI / 2 + 2 * Math.PI * i / radii.length;
            float px = x + (float) (radii[i] * Math.cos(a)), py = y + (float) (radii[i] * Math.sin(a));
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        return path;
    }
}
