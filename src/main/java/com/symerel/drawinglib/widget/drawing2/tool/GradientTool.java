/*
 * Stamps round marks whose colour fades towards white and back. The cycle runs over 20 marks and
 * carries on across strokes, because count is never reset.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.graphics.Canvas;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Round marks whose colour runs from paintColor towards white and back every 20 marks.
 */
public class GradientTool extends GrainTool {
    private final int color;
    private int count;

    public GradientTool(int paintColor, int strokeWidth, int granularity, boolean hollow) {
        super(paintColor, strokeWidth, granularity, hollow);
        color = paintColor;
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        // step cycles 0..19. The whiteness rises 0.07 per step to 0.7 at step 10, then falls back.
        // For example, step 3 gives 0.21 and step 15 gives 0.35.
        int step = count++ % 20;
        float whiteness = (step <= 10 ? step : 20 - step) * 0.07f;
        int blended = ColorUtils.blendARGB(color, Color.WHITE, whiteness);
        // Blending with opaque white also shifts the alpha, so the original alpha is put back.
        paint.setColor(ColorUtils.setAlphaComponent(blended, Color.alpha(color)));
        canvas.drawCircle(x, y, strokeWidth / 2f, paint);
    }
}
