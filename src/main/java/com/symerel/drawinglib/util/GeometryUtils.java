/*
 * Static helpers that change the passed PointF or RectF in place rather than returning new
 * objects.
 */
package com.symerel.drawinglib.util;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Point and rect helpers in view coordinates (y grows downwards), so a positive angle turns
 * clockwise on screen, as canvas.rotate and Matrix.postRotate do.
 */
public class GeometryUtils {

    /**
     * Rotates point in place by degrees about (cx, cy).
     */
    public static void rotatePoint(PointF point, float cx, float cy, float degrees) {
        // Example: rotating (10, 0) about (0, 0) by 90 gives about (0, 10), which lies below the
        // centre on screen, a clockwise quarter turn.
        double rad = Math.toRadians(degrees);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        float dx = point.x - cx;
        float dy = point.y - cy;
        point.set((float) (cx + dx * cos - dy * sin), (float) (cy + dx * sin + dy * cos));
    }

    /**
     * Scales rect in place about its centre, which stays where it is.
     */
    public static void scaleRect(RectF rect, float scale) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        // Example: (0, 0, 10, 20) scaled by 2 keeps the centre (5, 10) and becomes (-5, -10, 15,
        // 30).
        float halfW = rect.width() * scale / 2;
        float halfH = rect.height() * scale / 2;
        rect.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }
}
