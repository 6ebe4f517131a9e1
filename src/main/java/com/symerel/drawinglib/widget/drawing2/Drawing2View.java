/*
 * A touch drawing view that keeps its strokes in an offscreen ARGB bitmap, created the first time
 * onMeasure yields a non-zero size, and paints that bitmap in onDraw. paintType picks one of nine
 * tools. initTool builds only the tool for the current type, using the current color and stroke
 * width. onTouchEvent forwards down, move and up events to that tool together with the offscreen
 * canvas. The setters for type, color and width rebuild the active tool, so new strokes use the
 * new values, and exportBitmap flattens bgColor, the strokes and the stored alpha into a new
 * bitmap.
 */
package com.symerel.drawinglib.widget.drawing2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.drawinglib.widget.drawing2.tool.BrushTool;
import com.symerel.drawinglib.widget.drawing2.tool.CircleTool;
import com.symerel.drawinglib.widget.drawing2.tool.EraserTool;
import com.symerel.drawinglib.widget.drawing2.tool.ImageTool;
import com.symerel.drawinglib.widget.drawing2.tool.LineTool;
import com.symerel.drawinglib.widget.drawing2.tool.OvalTool;
import com.symerel.drawinglib.widget.drawing2.tool.PenTool;
import com.symerel.drawinglib.widget.drawing2.tool.RectTool;
import com.symerel.drawinglib.widget.drawing2.tool.TextTool;
import com.symerel.utillib.util.AppUtils;

public class Drawing2View extends View {
    /**
     * Offscreen surface that holds every stroke, and canvas draws into it. Both stay null until
     * the view has a non-zero measured size, and while canvas is null every touch is declined.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * When true, onTouchEvent returns false so no touch reaches a tool; drawBitmap still draws.
     */
    private boolean lock;

    /**
     * Tool selector: 1 to 9 map to the tool fields in initTool. Any other value makes initTool
     * build nothing, and touches then return false.
     */
    private int paintType = 1;
    private int paintColor = Color.BLACK;
    private int bgColor = Color.TRANSPARENT;
    /**
     * Passed to each tool when it is built; setStrokeWidth keeps it at 5 or more.
     */
    private int strokeWidth = 30;

    /**
     * Stored only for getTitle; nothing here draws or exports it.
     */
    private String title;

    /**
     * Measured size from onMeasure. It is zero before the first measure pass, so exportBitmap
     * returns null and resetBitmap leaves no bitmap.
     */
    private int width, height;
    /**
     * Mirrors the value given to setAlpha, starting from the one the super constructor may have
     * set from layout attributes. The view alpha changes only on-screen rendering, so
     * exportBitmap applies this value itself.
     */
    private float alpha = getAlpha();

    public Drawing2View(Context context) {
        super(context);
        initTool();
    }

    public Drawing2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTool();
    }

    public Drawing2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTool();
    }

    private PenTool penTool;
    private CircleTool circleTool;
    private BrushTool brushTool;
    private LineTool lineTool;
    private RectTool rectTool;
    private OvalTool ovalTool;
    private EraserTool eraserTool;
    private TextTool textTool;
    private ImageTool imageTool;

    /**
     * Builds only the tool for the current paintType, replacing any earlier instance of that type
     * so it picks up paintColor and strokeWidth; the other tool fields keep what they held. Since
     * paintType starts at 1, only penTool exists after construction. The circle tool is given no
     * color.
     */
    private void initTool() {
        switch (paintType) {
            case 1:
                penTool = new PenTool(paintColor, strokeWidth);
                break;
            case 2:
                circleTool = new CircleTool(strokeWidth);
                break;
            case 3:
                brushTool = new BrushTool(paintColor, strokeWidth);
                break;
            case 4:
                lineTool = new LineTool(paintColor, strokeWidth);
                break;
            case 5:
                rectTool = new RectTool(paintColor, strokeWidth);
                break;
            case 6:
                ovalTool = new OvalTool(paintColor, strokeWidth);
                break;
            case 7:
                eraserTool = new EraserTool(paintColor, strokeWidth);
                break;
            case 8:
                textTool = new TextTool(getContext(), paintColor, strokeWidth);
                break;
            case 9:
                imageTool = new ImageTool(getContext(), paintColor, strokeWidth);
                break;
            default:
                break;
        }
    }

    /**
     * Draws icon into the offscreen bitmap through matrix. It does not invalidate, so the screen
     * shows it on the next redraw; before the bitmap exists nothing happens.
     */
    public void drawBitmap(Bitmap icon, Matrix matrix) {
        if (canvas != null) {
            canvas.drawBitmap(icon, matrix, null);
        }
    }

    @Nullable
    public Bitmap exportBitmap() {
        // Null when there is no bitmap or no measured size yet.
        if (bitmap == null || width == 0 || height == 0) {
            return null;
        }

        // Sized to the current measure, while bitmap keeps the size it was created at. It is drawn
        // unscaled at the origin, so after a resize any mismatch is clipped or left as plain
        // background.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(result);

        // Fills with bgColor rather than the view background, so a background set by other means
        // is not exported.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        resultCanvas.drawRect(0, 0, width, height, paint);

        resultCanvas.drawBitmap(AppUtils.applyAlpha(bitmap, alpha), 0, 0, null);

        return result;
    }

    public boolean isLock() {
        return lock;
    }

    /**
     * Recycles the old bitmap and makes an empty one at the measured size. If the view is
     * unmeasured, bitmap and canvas stay null until the next non-zero onMeasure rebuilds them.
     */
    public void resetBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        canvas = null;

        if (width == 0 || height == 0) {
            return;
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        invalidate();
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public int getPaintType() {
        return paintType;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View.draw paints the background before onDraw, so strokes appear over bgColor.
        if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, null);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST, for example wrap_content, is capped at 100 px: a 1080 px limit gives 100, and a
        // 60 px limit gives 60. EXACTLY and UNSPECIFIED take the spec size as is.
        if (modeWidth == MeasureSpec.AT_MOST) {
            width = Math.min(100, sizeWidth);
        } else {
            width = sizeWidth;
        }

        if (modeHeight == MeasureSpec.AT_MOST) {
            height = Math.min(100, sizeHeight);
        } else {
            height = sizeHeight;
        }

        setMeasuredDimension(width, height);
        // Only the first non-zero measure creates the bitmap; later size changes keep that size
        // until resetBitmap.
        if (canvas == null && width != 0 && height != 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on a down event means the rest of that gesture is not delivered here.
        if (!isEnabled()) return false;
        if (lock) return false;
        if (canvas == null) return false;

        // Actions other than down, move and up, such as cancel, return false. Down is consumed
        // through onTouchDown by types 1, 2, 7, 8 and 9. For types 3 to 6 it falls through to the
        // second switch, so their draw also receives the down event. Move always falls through.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:

                if (paintType == 1) {
                    penTool.onTouchDown(event);
                    return true;
                } else if (paintType == 2) {
                    circleTool.onTouchDown(event);
                    return true;
                } else if (paintType == 7) {
                    eraserTool.onTouchDown(event);
                    return true;
                } else if (paintType == 8) {
                    textTool.onTouchDown(event);
                    return true;
                } else if (paintType == 9) {
                    imageTool.onTouchDown(event);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only types 7, 8 and 9 get an up call; for the rest the gesture ends with no
                // notice to the tool, and false is returned.
                if (paintType == 7) {
                    eraserTool.onTouchUp(event);
                    return true;
                } else if (paintType == 8) {
                    textTool.onTouchUp(event);
                    return true;
                } else if (paintType == 9) {
                    imageTool.onTouchUp(event);
                    return true;
                }
                return false;
            default:
                return false;
        }

        // Runs for every move and for the down of types 3 to 6. The tool draws into the offscreen
        // canvas, and postInvalidate schedules onDraw to show the result.
        switch (paintType) {
            case 1:
                penTool.onTouchMove(event, canvas);
                postInvalidate();
                return true;
            case 2:
                circleTool.onTouchMove(event, canvas);
                postInvalidate();
                return true;
            case 3:
                brushTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 4:
                lineTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 5:
                rectTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 6:
                ovalTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 7:
                eraserTool.onTouchMove(event, canvas);
                postInvalidate();
                return true;
            case 8:
                textTool.onTouchMove(event, canvas);
                postInvalidate();
                return true;
            case 9:
                imageTool.onTouchMove(event, canvas);
                postInvalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        this.alpha = alpha;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        // Also sets the view background, so the screen matches the fill exportBitmap uses.
        setBackgroundColor(bgColor);
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        // Rebuilds the active tool with the new color; strokes already in the bitmap keep their
        // old color.
        initTool();
        invalidate();
    }

    public void setPaintType(int paintType) {
        this.paintType = paintType;
        // Builds the newly selected tool from the current color and width; a tool built earlier
        // for another type is left as it was.
        initTool();
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        // Values below 5 become 5: 2 gives 5, and 12 stays 12.
        this.strokeWidth = strokeWidth < 5 ? 5 : strokeWidth;
        initTool();
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
