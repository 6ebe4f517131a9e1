/*
 * Holds one sticker bitmap placed on a view: a Matrix that draws the bitmap, plus an unrotated
 * bounding box and rotate handle that follow it. The rotation is kept as a separate angle. Hit
 * tests turn the touch point back by that angle, and draw turns the canvas by it before using the
 * unrotated rects. translateBy and scaleBy update the matrix and both rects together so they stay
 * in step.
 */
package com.symerel.drawinglib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.symerel.drawinglib.R;
import com.symerel.drawinglib.util.GeometryUtils;

public class StickerItem {
    private Bitmap bitmap;
    private Matrix matrix;
    /**
     * Box in the unrotated frame. The matrix adds the rotation on top, so the box matches the
     * drawn bitmap only once rotation is applied about the box center.
     */
    private RectF bounds;
    private float rotation;
    private RectF rotateHandleRect;
    private Bitmap rotateIcon;
    private boolean showBorder = true;
    private Paint borderPaint = new Paint();
    /**
     * Product of all accepted scale steps. scaleBy rejects a step that would take it below 0.2.
     */
    private float scale = 1;

    public StickerItem(Context context, Bitmap bitmap, View container) {
        this.bitmap = bitmap;
        rotateIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.di_stick_view_rotate);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2);

        // The container must already be laid out. Example: a 2000x1000 bitmap in a 1080x1920 view
        // gives w = min(2000, 540) = 540, h = 540*1000/2000 = 270, l = 270, t = 825, and sx = sy =
        // 0.27. A bitmap narrower than half the view keeps its own width.
        int w = Math.min(bitmap.getWidth(), container.getWidth() >> 1);
        int h = w * bitmap.getHeight() / bitmap.getWidth();
        int l = container.getWidth() / 2 - w / 2;
        int t = container.getHeight() / 2 - h / 2;
        bounds = new RectF(l, t,
                l + w, t + h);
        // Translating first and then scaling about (left, top) keeps the bitmap's origin on the
        // box corner while it shrinks.
        matrix = new Matrix();
        matrix.postTranslate(bounds.left, bounds.top); // 移动到指定位置
        float sx = w / (float) bitmap.getWidth();
        float sy = h / (float) bitmap.getHeight();
        matrix.postScale(sx, sy, bounds.left, bounds.top); // 缩放到指定大小
        // A 60x60 square centered on the bottom-right corner of the box.
        rotateHandleRect = new RectF(bounds.right - 30, bounds.bottom - 30, bounds.right + 30, bounds.bottom + 30);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public boolean containsPoint(float x, float y) {
        PointF point = new PointF(x, y);
        GeometryUtils.rotatePoint(point, bounds.centerX(), bounds.centerY(), -rotation);
        return bounds.contains(point.x, point.y);
    }

    public boolean hitRotateHandle(float x, float y) {
        PointF point = new PointF(x, y);
        GeometryUtils.rotatePoint(point, bounds.centerX(), bounds.centerY(), -rotation);
        return rotateHandleRect.contains(point.x, point.y);
    }

    /**
     * The matrix already holds the rotation, but the border and handle rects do not. The canvas is
     * therefore rotated about the box center for them, then restored so later stickers draw
     * unrotated.
     */
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (showBorder) {
            canvas.save();
            canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
            canvas.drawRect(bounds, borderPaint);
            canvas.drawBitmap(rotateIcon, null, rotateHandleRect, null);
            canvas.restore();
        }
    }

    /**
     * Treats (dx, dy) as a move of the handle center, whose on-screen position is found by
     * rotating it by rotation. The length ratio from the box center gives the scale step, and the
     * signed angle between the old and new vectors gives the turn. Example: vector (100, 50)
     * dragged by (100, 50) becomes (200, 100), giving step 2, cos 1 and a turn of 0.
     */
    public void scaleBy(float dx, float dy) {
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();

        PointF handleCenter = new PointF(rotateHandleRect.centerX(), rotateHandleRect.centerY());
        GeometryUtils.rotatePoint(handleCenter, bounds.centerX(), bounds.centerY(), rotation);

        float x0 = handleCenter.x - centerX;
        float y0 = handleCenter.y - centerY;
        float x1 = handleCenter.x + dx - centerX;
        float y1 = handleCenter.y + dy - centerY;
        float lengthRotateCenter2Handle0 = (float) Math.sqrt(x0 * x0 + y0 * y0);
        float lengthRotateCenter2Handle1 = (float) Math.sqrt(x1 * x1 + y1 * y1);
        float scaleStep = lengthRotateCenter2Handle1 / lengthRotateCenter2Handle0;
        this.scale *= scaleStep;
        if (this.scale < 0.2f) {
            this.scale /= scaleStep;
            return;
        }
        double cosTheta = (x0 * x1 + y0 * y1) / (lengthRotateCenter2Handle0 * lengthRotateCenter2Handle1);
        // Float rounding can push the cosine just outside [-1, 1], where acos returns NaN.
        if (cosTheta > 1.0 || cosTheta < -1.0) {
            return;
        }
        float degree = (float) Math.toDegrees(Math.acos(cosTheta));
        // The sign of the cross product picks the direction. With y pointing down, a positive
        // value means clockwise, which matches positive angles in Matrix.postRotate.
        degree = (x0 * y1 - x1 * y0 > 0.0f ? 1 : -1) * degree;

        rotation += degree;

        matrix.postScale(scaleStep, scaleStep, bounds.centerX(), bounds.centerY());
        GeometryUtils.scaleRect(bounds, scaleStep);
        // offsetTo keeps the handle 60x60 and recenters it on the new bottom-right corner.
        rotateHandleRect.offsetTo(bounds.right - 30, bounds.bottom - 30);

        matrix.postRotate(degree, bounds.centerX(), bounds.centerY());
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    /**
     * Offsets the matrix, box and handle by the same amount, so the rotation center moves with the
     * sticker.
     */
    public void translateBy(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        bounds.offset(dx, dy);
        rotateHandleRect.offset(dx, dy);
    }
}
