/*
 * Stamps marks granularity pixels apart, leaving the shape to subclasses and setting fill or
 * outline here.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * Drawing3View's types 3-6: marks of strokeWidth across, granularity pixels apart, outlined when
 * hollow and filled otherwise.
 */
abstract class GrainTool extends MarkTool {

    GrainTool(int color, int strokeWidth, int granularity, boolean hollow) {
        super(color, strokeWidth, granularity);
        paint.setStyle(hollow ? Paint.Style.STROKE : Paint.Style.FILL);
        // The outline is an eighth of strokeWidth, but at least 2 px. For example, 40 gives 5 and
        // 16 gives 2.
        paint.setStrokeWidth(Math.max(2, strokeWidth / 8f));
    }

    public void draw(MotionEvent event, Canvas canvas) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // begin queues the first mark, and the walk in the same call draws it at once.
            begin(event);
        }
        walk(event, canvas);
    }
}
