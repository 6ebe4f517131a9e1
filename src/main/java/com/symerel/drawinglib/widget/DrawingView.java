/*
 * Keeps the drawing in an offscreen ARGB bitmap with its own Canvas: touch moves paint into it,
 * and onDraw copies it to the screen. type picks the paint: a line pen, an eraser, or a square,
 * triangle, star or circle stamp placed at each move point. The bitmap exists only after onMeasure
 * has run, so drawing, clear, undo and export all depend on a prior layout pass. Each touch-down
 * and each clear saves a copy for undo, and undo and redo swap whole bitmaps between two stacks,
 * rebuilding canvas each time.
 */
package com.symerel.drawinglib.widget;

import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.tan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.utillib.util.AppUtils;

import java.util.LinkedList;

public class DrawingView extends View {

    /**
     * Read by initPaint and onTouchEvent. A value outside 1 to 6 leaves the previous paint in
     * place and draws nothing on move.
     */
    private int type = 1;
    private int viewWidth, viewHeight;
    private int paintColor = Color.BLACK;
    private int bgColor = Color.WHITE;
    /**
     * Pen width in pixels and also the stamp size: square side, triangle side, circle diameter and
     * star outer diameter all equal it.
     */
    private int strokeWidth = 5;
    private float lastX, lastY;
    private Bitmap bitmap;
    private Canvas canvas;
    private Paint paint;
    /**
     * Copies of the bitmap from before each step (a stroke or a clear), newest first, at most
     * MAX_STEPS of them. undo moves the current bitmap to redoList and takes the newest copy back.
     */
    private static final int MAX_STEPS = 20;
    private final LinkedList<Bitmap> undoList = new LinkedList<>();
    private final LinkedList<Bitmap> redoList = new LinkedList<>();

    public DrawingView(Context context) {
        super(context);
        initPaint();
    }

    public DrawingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DrawingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Every setter calls this after changing its field. The pen paint keeps the default FILL
     * style, so stamps come out solid. The eraser branch never sets a colour, so a colour picked
     * while type is 2 applies only after switching to another type.
     */
    private void initPaint() {
        switch (type) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(paintColor);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(strokeWidth);
                break;
            case 2:
                // eraser: a transparent DST_IN stroke clears the pixels it covers
                paint = new Paint();
                paint.setAlpha(0);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(strokeWidth);
                break;
        }
    }

    /**
     * Makes a new bitmap of the measured size, fills it with bgColor and draws the strokes over
     * it, so erased, transparent pixels come out as background.
     */
    public Bitmap exportBitmap() {
        Bitmap bmp = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setColor(bgColor);
        Canvas canvas = new Canvas(bmp);
        canvas.drawRect(0, 0, viewWidth, viewHeight, p);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return bmp;
    }

    /**
     * The current bitmap is copied to the undo stack before it is recycled, so a clear can be
     * undone. The replacement is transparent and needs a measured size, because
     * Bitmap.createBitmap rejects a zero width or height.
     */
    public void clear() {
        saveStep();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The bitmap is created only on the first measure; later passes update viewWidth and
        // viewHeight but keep the existing drawing.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return super.onTouchEvent(event);
        float curX = event.getX();
        float curY = event.getY();
        switch (event.getAction()) {
            // Saving on the down event lets one undo remove a whole stroke. Returning true
            // requests the rest of the gesture.
            case MotionEvent.ACTION_DOWN: {
                lastX = curX;
                lastY = curY;
                saveStep();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // 1/2 line, 3 square, 4 triangle, 5 star, 6 circle stamps
                switch (type) {
                    case 1:
                    case 2:
                        canvas.drawLine(lastX, lastY, curX, curY, paint);
                        break;
                    // Stamps use only the current point, one per move event, and lastX/lastY
                    // matter only to the line modes.
                    case 3:
                        canvas.drawRect(curX - strokeWidth / 2.0f, curY - strokeWidth / 2.0f, curX + strokeWidth / 2.0f, curY + strokeWidth / 2.0f, paint);
                        break;
                    // Equilateral triangle of side strokeWidth centred on its centroid. With
                    // strokeWidth 5, the half side is 2.5, the base sits at curY + 1.44 and the
                    // apex at curY − 2.89, for a height of 4.33.
                    case 4: {
                        Path path = new Path();
                        path.moveTo(curX - strokeWidth / 2.0f, curY + strokeWidth / 2.0f * (float) tan(PI / 6));
                        path.lineTo(curX + strokeWidth / 2.0f, curY + strokeWidth / 2.0f * (float) tan(PI / 6));
                        path.lineTo(curX, curY - strokeWidth / 2.0f / (float) cos(PI / 6));
                        path.close();
                        canvas.drawPath(path, paint);
                        break;
                    }
                    // Ten-vertex star: outer tips every 72° from 18°, inner corners halfway
                    // between at half the radius. y is subtracted because screen y grows downward.
                    // With strokeWidth 5, the tip at i = 1 (90°) lands at (curX, curY − 2.5).
                    case 5: {
                        Path path = new Path();
                        float outerRadius = strokeWidth / 2.0f;
                        float innerRadius = outerRadius / 2.0f;
                        path.moveTo(curX + outerRadius * (float) cos(18 / 180.0f * PI), curY - outerRadius * (float) sin(18 / 180.0f * PI));
                        for (int i = 0; i < 5; i++) {
                            path.lineTo(curX + outerRadius * (float) cos((72 * i + 18) / 180.0f * PI), curY - outerRadius * (float) sin((72 * i + 18) / 180.0f * PI));
                            path.lineTo(curX + innerRadius * (float) cos((72 * i + 54) / 180.0f * PI), curY - innerRadius * (float) sin((72 * i + 54) / 180.0f * PI));
                        }
                        path.close();
                        canvas.drawPath(path, paint);
                        break;
                    }
                    case 6:
                        canvas.drawCircle(curX, curY, strokeWidth / 2.0f, paint);
                        break;
                }
                lastX = curX;
                lastY = curY;
                postInvalidate();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Stored for exportBitmap and also set as the view background, so pixels the eraser cleared
     * show this colour on screen too.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        setBackgroundColor(bgColor);
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        initPaint();
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        initPaint();
        invalidate();
    }

    public void setType(int type) {
        this.type = type;
        initPaint();
        invalidate();
    }

    /**
     * Keeps a copy of the drawing as it is before a new step. A new step drops what could be redone.
     */
    private void saveStep() {
        // Before the first measure there is nothing to copy. push adds at the front, so removeLast
        // drops the oldest copy: the 21st saved step recycles the first.
        if (bitmap == null) return;
        undoList.push(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        if (undoList.size() > MAX_STEPS) {
            undoList.removeLast().recycle();
        }
        for (Bitmap b : redoList) {
            b.recycle();
        }
        redoList.clear();
    }

    /**
     * Takes back the last stroke or clear. Does nothing when there is no step left.
     */
    public void undo() {
        if (undoList.isEmpty()) return;
        // The current bitmap moves to redoList without a copy. canvas must be rebuilt, or later
        // strokes would still paint into that redo entry.
        redoList.push(bitmap);
        bitmap = undoList.pop();
        canvas = new Canvas(bitmap);
        invalidate();
    }

    /**
     * Puts back the step that undo took last. Does nothing when nothing was undone.
     */
    public void redo() {
        if (redoList.isEmpty()) return;
        undoList.push(bitmap);
        bitmap = redoList.pop();
        canvas = new Canvas(bitmap);
        invalidate();
    }

    /**
     * Writes the drawing with its background (exportBitmap) into the works folder. Throws when it
     * cannot be written.
     */
    public void save() throws Exception {
        AppUtils.saveBitmap(getContext(), exportBitmap());
    }


}
