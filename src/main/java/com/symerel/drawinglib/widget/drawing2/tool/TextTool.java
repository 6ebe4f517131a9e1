/*
 * Passes touch down to begin and moves to walk; each mark call draws the next letter in the
 * sequence, and touch up sets the sequence back to its start.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * Letters along the finger, A to Z and round again, each strokeWidth * 2 high and as far apart.
 * Every stroke starts again at A.
 */
public class TextTool extends MarkTool {
    /**
     * Index from 0 to 25 of the next letter to draw, where 0 is A; it is kept across mark calls
     * within one stroke.
     */
    private int letter;

    public TextTool(Context context, int paintColor, int strokeWidth) {
        super(paintColor, strokeWidth, strokeWidth * 2f);
        // FILL draws solid glyphs rather than outlines.
        paint.setStyle(Paint.Style.FILL);
        // CENTER makes x the middle of each letter rather than its left edge.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(strokeWidth * 2f);
    }

    public void onTouchDown(MotionEvent event) {
        begin(event);
    }

    public void onTouchMove(MotionEvent event, Canvas canvas) {
        walk(event, canvas);
    }

    public void onTouchUp(MotionEvent event) {
        letter = 0;
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        String text = String.valueOf((char) ('A' + letter));
        // The modulo wraps from Z, at index 25, back to A.
        letter = (letter + 1) % 26;
        // drawText takes y as the baseline; lowering it by 0.35 of the text size roughly centres
        // the letter on the point, so strokeWidth 10 gives size 20 and a baseline at y + 7.
        canvas.drawText(text, x, y + paint.getTextSize() * 0.35f, paint);
    }
}
