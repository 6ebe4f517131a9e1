/*
 * Each mark draws one circle centred on the point, with a radius rolled afresh from this tool's
 * own Random.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;

import java.util.Random;

/**
 * Dots of random size, each between half and the whole of strokeWidth across.
 */
public class NoiseTool extends GrainTool {
    private final Random random = new Random();

    public NoiseTool(int paintColor, int strokeWidth, int granularity, boolean hollow) {
        super(paintColor, strokeWidth, granularity, hollow);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        float r = strokeWidth / 2f;
        // nextFloat lies in [0, 1), so with strokeWidth 20, r is 10 and the radius runs from 5 up
        // to just under 10.
        canvas.drawCircle(x, y, r * (0.5f + 0.5f * random.nextFloat()), paint);
    }
}
