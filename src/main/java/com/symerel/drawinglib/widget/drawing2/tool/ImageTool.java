/*
 * Stamps a bitmap at each mark point. The bitmap is decoded once and recoloured by the paint's
 * filter. onTouchDown must come before onTouchMove, because begin sets the start point and queues
 * the first stamp. Without it, walking starts from the fields' last values, or from (0,0) on a new
 * tool.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.symerel.drawinglib.R;

/**
 * Stamps the brush tip image of the paint dialog's type 9, tinted in paintColor and strokeWidth
 * * 2 across, every strokeWidth along the finger.
 */
public class ImageTool extends MarkTool {
    private final Bitmap image;
    private final RectF rect = new RectF();

    public ImageTool(Context context, int paintColor, int strokeWidth) {
        // The spacing equals strokeWidth while each stamp is 2 × strokeWidth across, so every
        // stamp overlaps half of the one before.
        super(paintColor, strokeWidth, strokeWidth);
        image = BitmapFactory.decodeResource(context.getResources(), R.mipmap.di_paint_dialog_type_mao_shape);
        // SRC_IN keeps the image's alpha and replaces its colour with paintColor, giving a solid
        // tint in the image's shape.
        paint.setColorFilter(new PorterDuffColorFilter(paintColor, PorterDuff.Mode.SRC_IN));
    }

    public void onTouchDown(MotionEvent event) {
        begin(event);
    }

    public void onTouchMove(MotionEvent event, Canvas canvas) {
        walk(event, canvas);
    }

    /** Every image is stamped while the finger moves, so the lift adds none. */
    public void onTouchUp(MotionEvent event) {
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        // The square has sides of 2 × strokeWidth around the point. Passing a null source
        // rectangle scales the whole bitmap into it.
        rect.set(x - strokeWidth, y - strokeWidth, x + strokeWidth, y + strokeWidth);
        canvas.drawBitmap(image, null, rect, paint);
    }
}
