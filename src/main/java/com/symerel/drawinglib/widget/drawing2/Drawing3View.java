/*
 * A touch drawing view that records strokes in an offscreen, transparent ARGB bitmap, created on
 * the first non-zero onMeasure, and paints that bitmap over the view background in onDraw.
 * paintType chooses among 22 tools. initTool builds only the current one from paintColor and
 * strokeWidth, adding shapeGranularity and isHollow for types 3 to 6, and the setters for these
 * values rebuild it. onTouchEvent clears DrawingBishuaActivity.isSaved and forwards down, move and
 * up events to the active tool with the offscreen canvas. exportBitmap flattens the background
 * drawable or bgColor, the strokes and the stored alpha into a new bitmap.
 */
package com.symerel.drawinglib.widget.drawing2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.symerel.drawinglib.widget.DrawingBishuaActivity;
import com.symerel.drawinglib.widget.drawing2.tool.ArrowTool;
import com.symerel.drawinglib.widget.drawing2.tool.CircleTool;
import com.symerel.drawinglib.widget.drawing2.tool.CloudTool;
import com.symerel.drawinglib.widget.drawing2.tool.CurveTool;
import com.symerel.drawinglib.widget.drawing2.tool.DiamondTool;
import com.symerel.drawinglib.widget.drawing2.tool.EraserTool;
import com.symerel.drawinglib.widget.drawing2.tool.GradientTool;
import com.symerel.drawinglib.widget.drawing2.tool.HeartTool;
import com.symerel.drawinglib.widget.drawing2.tool.ImageTool;
import com.symerel.drawinglib.widget.drawing2.tool.MosaicTool;
import com.symerel.drawinglib.widget.drawing2.tool.NoiseTool;
import com.symerel.drawinglib.widget.drawing2.tool.PenTool;
import com.symerel.drawinglib.widget.drawing2.tool.PentagonTool;
import com.symerel.drawinglib.widget.drawing2.tool.PolygonTool;
import com.symerel.drawinglib.widget.drawing2.tool.ScribbleTool;
import com.symerel.drawinglib.widget.drawing2.tool.ShapeTool;
import com.symerel.drawinglib.widget.drawing2.tool.SpiralTool;
import com.symerel.drawinglib.widget.drawing2.tool.StampTool;
import com.symerel.drawinglib.widget.drawing2.tool.StarTool;
import com.symerel.drawinglib.widget.drawing2.tool.TextTool;
import com.symerel.drawinglib.widget.drawing2.tool.TriangleTool;
import com.symerel.drawinglib.widget.drawing2.tool.WaveTool;

public class Drawing3View extends View {
    private Bitmap bitmap; // 显示的Bitmap
    private Canvas canvas; // 负责在bitmap上绘制

    private int paintType = 1;
    private int paintColor = Color.BLACK;
    /**
     * Alpha byte, 0 to 255, that setPaintColor and setPaintAlpha write into paintColor, so
     * paintColor carries this alpha from then on.
     */
    private int paintAlpha = 255;
    /**
     * Fill that exportBitmap uses only when the view has no background or a ColorDrawable one.
     */
    private int bgColor = Color.TRANSPARENT;
    private int strokeWidth = 30;
    /**
     * Stored only for getTitle; nothing here draws or exports it.
     */
    private String title;

    /**
     * Last id given to setBgResource, kept only for getBgResource. exportBitmap reads the drawable
     * itself back through getBackground.
     */
    private int bgResource;

    /**
     * Measured size. It is zero before the first measure, so exportBitmap returns null and
     * resetBitmap leaves no bitmap.
     */
    private int width, height;
    /**
     * Starts from the view alpha that the super constructor may already have set from layout
     * attributes.
     */
    private float alpha = getAlpha();
    /**
     * Passed, together with isHollow, only to the tools for types 3 to 6; the other tool
     * constructors never receive either value.
     */
    private int shapeGranularity = 10; // 图形粒度
    private boolean isHollow = false; // 空心

    public Drawing3View(Context context) {
        super(context);
        initTool();
    }

    public Drawing3View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTool();
    }

    public Drawing3View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTool();
    }

    private PenTool penTool;
    private CircleTool circleTool;
    private ScribbleTool scribbleTool;
    private NoiseTool noiseTool;
    private GradientTool gradientTool;
    private ShapeTool shapeTool;
    private EraserTool eraserTool;
    private TextTool textTool;
    private ImageTool imageTool;
    private StampTool stampTool;
    private ArrowTool arrowTool;
    private TriangleTool triangleTool;
    private PolygonTool polygonTool;
    private StarTool starTool;
    private CurveTool curveTool;
    private HeartTool heartTool;
    private DiamondTool diamondTool;
    private PentagonTool pentagonTool;
    private WaveTool waveTool;
    private SpiralTool spiralTool;
    private CloudTool cloudTool;
    private MosaicTool mosaicTool;

    /**
     * Builds only the tool for the current paintType, replacing that type's earlier instance so it
     * takes the current settings; the other tool fields keep what they held. Since paintType
     * starts at 1, only penTool exists after construction. A type outside 1 to 22 builds nothing.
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
                scribbleTool = new ScribbleTool(paintColor, strokeWidth, shapeGranularity, isHollow);
                break;
            case 4:
                noiseTool = new NoiseTool(paintColor, strokeWidth, shapeGranularity, isHollow);
                break;
            case 5:
                gradientTool = new GradientTool(paintColor, strokeWidth, shapeGranularity, isHollow);
                break;
            case 6:
                shapeTool = new ShapeTool(paintColor, strokeWidth, shapeGranularity, isHollow);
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
            case 10:
                stampTool = new StampTool(paintColor, strokeWidth, getContext());
                break;
            case 11:
                arrowTool = new ArrowTool(paintColor, strokeWidth, getContext());
                break;
            case 12:
                triangleTool = new TriangleTool(paintColor, strokeWidth, getContext());
                break;
            case 13:
                polygonTool = new PolygonTool(paintColor, strokeWidth, getContext());
                break;
            case 14:
                starTool = new StarTool(paintColor, strokeWidth, getContext());
                break;
            case 15:
                curveTool = new CurveTool(paintColor, strokeWidth, getContext());
                break;
            case 16:
                heartTool = new HeartTool(paintColor, strokeWidth, getContext());
                break;
            case 17:
                diamondTool = new DiamondTool(paintColor, strokeWidth, getContext());
                break;
            case 18:
                pentagonTool = new PentagonTool(paintColor, strokeWidth, getContext());
                break;
            case 19:
                waveTool = new WaveTool(paintColor, strokeWidth, getContext());
                break;
            case 20:
                spiralTool = new SpiralTool(paintColor, strokeWidth, getContext());
                break;
            case 21:
                cloudTool = new CloudTool(paintColor, strokeWidth, getContext());
                break;
            case 22:
                mosaicTool = new MosaicTool(paintColor, strokeWidth, getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Draws icon into the strokes bitmap through matrix without invalidating, so it shows on the
     * next redraw. It is skipped before the bitmap exists.
     */
    public void drawBitmap(Bitmap icon, Matrix matrix) {
        if (bitmap == null || canvas == null) {
            return;
        }
        canvas.drawBitmap(icon, matrix, null);
    }

    public Bitmap exportBitmap() {
        // Null when the view is unmeasured or no bitmap exists.
        if (bitmap == null || width == 0 || height == 0) {
            return null;
        }

        // Starts fully transparent, so areas that neither the background nor the strokes cover
        // stay see-through in the export.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas resultCanvas = new Canvas(result);
        resultCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // 控件BackgroundDrawable 背景
        if (getBackground() != null && !(getBackground() instanceof ColorDrawable)) {
            // Any background that is not a ColorDrawable (a bitmap, shape or vector) is drawn
            // stretched to the view size without keeping its aspect, e.g. 500×500 to 1080×1920.
            Drawable bkg = getBackground();
            // Saves the drawable's bounds and restores them after drawing, so the on-screen
            // background keeps its layout.
            Rect bounds = bkg.copyBounds();
            bkg.setBounds(0, 0, width, height);
            bkg.draw(resultCanvas);
            bkg.setBounds(bounds);
        } else {
            // 指定颜色纯背景
            Paint paint = new Paint();
            // Used when there is no background or it is a ColorDrawable. The stored bgColor is
            // drawn instead of the drawable, and the two match whenever setBgColor set the
            // background.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(bgColor);
            resultCanvas.drawRect(0, 0, width, height, paint);
        }

        // 绘图 bitmap
        resultCanvas.drawBitmap(bitmap, 0, 0, null);

        // Copies the composite into copy so result can be cleared and redrawn through an alpha
        // paint. This fades the background too. For example, alpha 0.5 gives paint alpha 127.
        Bitmap copy = Bitmap.createBitmap(result.getWidth(), result.getHeight(), result.getConfig());
        Canvas copyCanvas = new Canvas(copy);
        copyCanvas.drawBitmap(result, 0, 0, null);
        // The clear must come after the copy; otherwise copy would receive an empty image.
        resultCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // Alpha 1 gives 255, so the copy is redrawn unchanged; alpha 0 gives a fully transparent
        // export.
        paint.setAlpha((int) (alpha * 255));
        resultCanvas.drawBitmap(copy, 0, 0, paint);

        return result;
    }

    public boolean isLock() {
        return lock;
    }

    /**
     * Replaces the drawing with a fully transparent bitmap at the measured size. If the view is
     * unmeasured, it returns right after recycling, and the next non-zero onMeasure creates the
     * bitmap.
     */
    public void resetBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        if (width == 0 || height == 0) {
            return;
        }
        // Recreated at the current measured size, so this is how the drawing follows a resized
        // view.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getBgResource() {
        return bgResource;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes draw over the background, which View.draw paints before onDraw.
        if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, null);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST is capped at 100 px: a 1080 px limit gives 100, and a 60 px limit gives 60.
        // EXACTLY and UNSPECIFIED use the spec size as is.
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
        // Created only while bitmap is null and the size is not zero, so later size changes keep
        // the first bitmap until resetBitmap.
        if (bitmap == null && width != 0 && height != 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setHasAlpha(true);
            canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
    }

    /**
     * When true, onTouchEvent returns before it changes isSaved or reaches any tool.
     */
    private boolean lock;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 控件不可用
        if (!isEnabled()) return false;
        // 锁定
        if (lock) return false;
        // Any enabled, unlocked touch event marks the drawing unsaved, even one that no tool
        // handles and that returns false.
        DrawingBishuaActivity.isSaved = false;

        // Only down, move and up are handled; other actions, such as cancel, return false. Down
        // goes to onTouchDown for types 1, 2, 7, 8 and 9. For every other type it falls through to
        // the second switch, so that type's draw also receives the down event.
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
                // Types 7 to 22 get onTouchUp. Types 1 to 6 get no up call and return false.
                switch (paintType) {
                    case 7:
                        eraserTool.onTouchUp(event);
                        return true;
                    case 8:
                        textTool.onTouchUp(event);
                        return true;
                    case 9:
                        imageTool.onTouchUp(event);
                        return true;
                    case 10:
                        stampTool.onTouchUp(event);
                        return true;
                    case 11:
                        arrowTool.onTouchUp(event);
                        return true;
                    case 12:
                        triangleTool.onTouchUp(event);
                        return true;
                    case 13:
                        polygonTool.onTouchUp(event);
                        return true;
                    case 14:
                        starTool.onTouchUp(event);
                        return true;
                    case 15:
                        curveTool.onTouchUp(event);
                        return true;
                    case 16:
                        heartTool.onTouchUp(event);
                        return true;
                    case 17:
                        diamondTool.onTouchUp(event);
                        return true;
                    case 18:
                        pentagonTool.onTouchUp(event);
                        return true;
                    case 19:
                        waveTool.onTouchUp(event);
                        return true;
                    case 20:
                        spiralTool.onTouchUp(event);
                        return true;
                    case 21:
                        cloudTool.onTouchUp(event);
                        return true;
                    case 22:
                        mosaicTool.onTouchUp(event);
                        return true;
                    default:
                        return false;
                }
            default:
                return false;
        }

        // Reached for every move, and for the down of types that have no onTouchDown call. The
        // tool draws into the offscreen canvas, and postInvalidate schedules onDraw to show it. An
        // unknown type returns false.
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
                scribbleTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 4:
                noiseTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 5:
                gradientTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 6:
                shapeTool.draw(event, canvas);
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
            case 10:
                stampTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 11:
                arrowTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 12:
                triangleTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 13:
                polygonTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 14:
                starTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 15:
                curveTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 16:
                heartTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 17:
                diamondTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 18:
                pentagonTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 19:
                waveTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 20:
                spiralTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 21:
                cloudTool.draw(event, canvas);
                postInvalidate();
                return true;
            case 22:
                mosaicTool.draw(event, canvas);
                postInvalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // Kept so exportBitmap can apply it, because the view alpha changes only on-screen
        // rendering.
        this.alpha = alpha;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        // The background becomes a ColorDrawable, so exportBitmap fills with bgColor again instead
        // of stretching a resource drawable.
        setBackgroundColor(bgColor);
    }

    public void setBgResource(int bgResource) {
        this.bgResource = bgResource;
        // Replaces any color background. Unless the new drawable is a ColorDrawable, exportBitmap
        // stretches it to the view size, and bgColor is left unchanged.
        setBackgroundResource(bgResource);
    }

    public void setHollow(boolean hollow) {
        isHollow = hollow;
        // Rebuilds the active tool, but only types 3 to 6 read isHollow. For other types the value
        // waits until setPaintType selects one of them.
        initTool();
        invalidate();
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setPaintAlpha(int paintAlpha) {
        this.paintAlpha = paintAlpha;
        // Replaces only the alpha byte: black 0xFF000000 with 128 gives 0x80000000.
        // ColorUtils.setAlphaComponent rejects values outside 0 to 255 with an exception.
        paintColor = ColorUtils.setAlphaComponent(paintColor, paintAlpha);
        initTool();
        invalidate();
    }

    public void setPaintColor(int paintColor) {
        // The incoming color's own alpha is replaced by paintAlpha: 0xFFFF0000 with paintAlpha 128
        // gives 0x80FF0000, so transparency changes only through setPaintAlpha.
        this.paintColor = ColorUtils.setAlphaComponent(paintColor, paintAlpha);
        initTool();
        invalidate();
    }

    public void setPaintType(int paintType) {
        // Builds the newly selected tool from the current settings; tools built earlier for other
        // types are left as they were.
        this.paintType = paintType;
        initTool();
        invalidate();
    }

    public void setShapePaintGranularity(int granularity) {
        // Rebuilds the active tool, but only types 3 to 6 read the granularity; for other types it
        // is kept until one of them is selected.
        shapeGranularity = granularity;
        initTool();
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        // Clamped to at least 5: 2 gives 5, and 12 stays 12.
        this.strokeWidth = strokeWidth < 5 ? 5 : strokeWidth;
        initTool();
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
