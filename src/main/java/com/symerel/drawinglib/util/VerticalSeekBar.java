/*
 * Swaps width and height during measuring and sizing so the inherited horizontal bar lays out
 * along the view's height. It rotates the canvas before the inherited drawing, and it maps the
 * touch height to progress itself instead of using the horizontal touch handling.
 */
package com.symerel.drawinglib.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar turned upright: the bottom is 0 and the top is max. It is laid out and drawn as a
 * horizontal bar rotated by -90 degrees, and touches set the progress from their height.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The horizontal bar inside gets the height as its length.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the inner bar with the specs swapped, then swaps the result back so the view
        // comes out tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After rotate(-90) the bar's x axis points up; translating by -height puts its start at
        // the bottom edge, so x = 0 lands at the bottom and x = height at the top.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Moves the thumb, which the rotated layout does not do by itself.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float y = Math.max(0, Math.min(getHeight(), event.getY()));
                // Example: with max 100 and height 400, a touch at y = 100 gives 100 - 25 = 75; y
                // is clamped first, so touches outside the view stay within 0 to max.
                setProgress(getMax() - (int) (getMax() * y / getHeight()));
                break;
            default:
                break;
        }
        return true;
    }
}
