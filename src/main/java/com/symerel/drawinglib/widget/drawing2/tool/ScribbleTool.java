package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.Random;

/**
 * Scribbled blobs: each mark is an irregular seven-cornered shape, its corners between 0.6 and
 * 1 of the radius.
 */
public class ScribbleTool extends GrainTool {
    private final Random random = new Random();

    public ScribbleTool(int paintColor, int strokeWidth, int granularity, boolean hollow) {
        super(paintColor, strokeWidth, granularity, hollow);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth / 2f;
        Path path = new Path();
        for (int i = 0; i < 7; i++) {
            double a = 2 * Math.PI * i / 7;
            float radius = r * (0.6f + 0.4f * random.nextFloat());
            float px = x + (float) (radius * Math.cos(a)), py = y + (float) (radius * Math.sin(a));
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
