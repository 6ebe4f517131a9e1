/*
 * An image view that does tap-to-fill coloring on a mutable copy of a supplied bitmap, with undo
 * and redo. setBitmap keeps the caller's bitmap as the original and shows a copy. A touch is
 * mapped through the inverse image matrix into pixel coordinates, and fillAt runs a scanline flood
 * fill on an io thread while holding the view's monitor, after pushing a copy of the current image
 * onto the undo stack. undo and redo trade bitmaps between the two stacks, reset shows a fresh
 * copy of the original, and release recycles every bitmap. Only one fill runs at a time, and
 * touches that arrive during a fill are ignored.
 */
package com.symerel.drawinglib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Stack;

public class ColourView extends AppCompatImageView {

    /**
     * Used by the next fill and by the tap check in onTouchEvent; setColor replaces it.
     */
    private int fillColor = Color.parseColor("#f53131");
    /**
     * Subscription of the pending fill. A non-null, undisposed value makes fillAt ignore new taps.
     */
    private Disposable disposable;


    /**
     * Work stack shared by floodFill and addSeeds, cleared at the start of each fill.
     */
    private final Stack<Point> seedPoints = new Stack<>();
    /**
     * Pre-fill copies, oldest at index 0; fillAt caps it at 11 entries.
     */
    private final Stack<Bitmap> undoBitmaps = new Stack<>();
    private final Stack<Bitmap> redoBitmaps = new Stack<>();
    private final Stack<Point> redoPoints = new Stack<>();
    private final Stack<Point> undoPoints = new Stack<>();
    /**
     * The bitmap given to setBitmap itself. It is never drawn into, reset copies from it, and
     * release recycles it.
     */
    private Bitmap originalBitmap;
    /**
     * The working copy that is displayed, filled, and swapped by undo and redo.
     */
    private Bitmap bitmap;


    public ColourView(@NonNull Context context) {
        super(context);
    }

    public ColourView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColourView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // Scanline flood fill: replaces the connected region of targetColor around (x, y) with newColor
    private void floodFill(final int[] canvas, final int canvasWidth, final int canvasHeight, final int targetColor, final int newColor, final int x, final int y) {
        seedPoints.clear();
        seedPoints.push(new Point(x, y));
        while (!seedPoints.isEmpty()) {
            final Point point = seedPoints.pop();

            // scanLeft paints from point.x leftwards including point.x, and scanRight starts at
            // point.x + 1 so the seed is not counted twice. With seed x = 5, leftExtent 3 (pixels
            // 5, 4, 3) and rightExtent 2 (pixels 6, 7), lowerX is 3 and upperX is 7, an inclusive
            // span.
            int leftExtent = scanLeft(canvas, targetColor, canvasWidth, canvasHeight, newColor, point.x, point.y);
            int rightExtent = scanRight(canvas, targetColor, canvasWidth, canvasHeight, newColor, point.x + 1, point.y);
            final int lowerX = point.x - leftExtent + 1;
            final int upperX = point.x + rightExtent;

            // Only the span just painted is searched in the rows above and below, for runs that
            // still hold the target color.
            if (point.y - 1 >= 0) {
                addSeeds(canvas, targetColor, canvasWidth, canvasHeight, point.y - 1, lowerX, upperX);
            }

            if (point.y + 1 < canvasHeight) {
                addSeeds(canvas, targetColor, canvasWidth, canvasHeight, point.y + 1, lowerX, upperX);
            }
        }
    }

    private int scanLeft(final int[] canvas, final int targetColor, final int canvasWidth, final int canvasHeight, final int newColor, int x, final int y) {
        int extent = 0;
        // Stops at the left edge or at the first pixel that does not match. Painting as it scans
        // is what stops pixels from matching again.
        for (int i = x; i >= 0; i--) {
            if (matchesTarget(canvas, targetColor, i + y * canvasWidth)) {
                canvas[i + y * canvasWidth] = newColor;
                extent++;
            } else {
                break;
            }
        }
        return extent;
    }

    private int scanRight(final int[] canvas, final int targetColor, final int canvasWidth, final int canvasHeight, final int newColor, int x, final int y) {
        int extent = 0;
        for (int i = x; i < canvasWidth; i++) {
            if (matchesTarget(canvas, targetColor, i + y * canvasWidth)) {
                canvas[i + y * canvasWidth] = newColor;
                extent++;
            } else {
                break;
            }
        }
        return extent;
    }

    // Pushes one seed per run of target-colored pixels in row y between lowerX and upperX
    private void addSeeds(final int[] canvas, final int targetColor, final int canvasWidth, final int canvasHeight, final int y, final int lowerX, final int upperX) {
        // Walks the row from upperX down to lowerX on the flat index and pushes the rightmost
        // pixel of each matching run. For row pixels 3 to 7 holding T T X T T, it pushes 7, skips
        // 6, resets at 5, pushes 4 and skips 3. If the seed pixel had already been painted, both
        // extents are 0 and the loop runs zero times.
        int ptr = lowerX + canvasWidth * y;
        boolean enclosed = true;
        for (int i = lowerX + canvasWidth * y + (upperX - lowerX); i >= ptr; i--) {
            if (matchesTarget(canvas, targetColor, i)) {
                if (enclosed) {
                    enclosed = false;
                    // The remainder recovers the column from the flat index; the row is already
                    // known.
                    int x = i % canvasWidth;
                    seedPoints.push(new Point(x, y));
                }
            } else {
                enclosed = true;
            }
        }
    }

    private boolean matchesTarget(final int[] canvas, int targetColor, final int idx) {
        // Only an exact ARGB match counts, so any pixel whose value differs even slightly bounds
        // the fill.
        return canvas[idx] == targetColor;
    }


    private void cancelFill() {
        // Disposing keeps the result from reaching onNext on the main thread. Clearing the field
        // lets the next fillAt start.
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        disposable = null;
    }

    public void fillAt(final int x, final int y) {
        if (disposable != null && !disposable.isDisposed()){
            return;
        }
        // The single item only carries the work onto the io scheduler; its value is unused.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Runs on an io thread. Holding the view's lock keeps undo, redo, reset and
                        // release, which take the same lock on the main thread, from changing the
                        // stacks or the bitmap mid-fill. A release that came first leaves no bitmap.
                        synchronized (ColourView.this) {
                            if (bitmap == null) {
                                return;
                            }
                            // When more than 10 copies are held, the oldest at index 0 is dropped
                            // before the push, so at most 11 remain.
                            if (undoBitmaps.size() > 10) {
                                undoBitmaps.remove(0);
                            }
                            // The copy is taken before painting so that undo returns the image as
                            // it was before this fill. A new fill discards the redo history.
                            undoBitmaps.push(bitmap.copy(bitmap.getConfig(), true));
                            redoBitmaps.clear();
                            int targetColor = bitmap.getPixel(x, y);
                            int w = bitmap.getWidth();
                            int h = bitmap.getHeight();
                            // The whole bitmap is read into one int array, painted in memory, and
                            // written back in one setPixels call.
                            int[] pixels = new int[w * h];
                            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                            floodFill(pixels, w, h, targetColor, fillColor, x, y);
                            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the subscription here is what lets fillAt detect a running fill
                        // and cancelFill stop its delivery.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Set again on the main thread so the view redraws the changed pixels.
                        setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Null before setBitmap and after release. undo, redo and reset replace it, so a caller should
     * not keep the reference.
     */
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public synchronized void undo() {
        try {
            // Stack.peek throws on an empty stack, so undo with no history ends in the catch and
            // changes nothing.
            if (null != this.undoBitmaps.peek()) {
                // The current image is kept on redoBitmaps before being replaced by the top of
                // undoBitmaps.
                this.redoBitmaps.push(this.bitmap.copy(this.bitmap.getConfig(), true));
                this.bitmap = this.undoBitmaps.pop();
                setImageBitmap(this.bitmap);
                if (this.undoPoints != null && !this.undoPoints.empty()) {
                    this.redoPoints.push(this.undoPoints.pop());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public synchronized void release(){
        // The pending fill is cancelled first. Because this method holds the lock, a fill already
        // in its synchronized block finishes before anything is recycled. The caller's bitmap is
        // recycled too, so setBitmap must be called again with a new bitmap before further use.
        cancelFill();
        if (originalBitmap != null && !originalBitmap.isRecycled()){
            originalBitmap.recycle();
        }
        originalBitmap = null;
        if (bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
        bitmap = null;
        while (!undoBitmaps.empty()) {
            undoBitmaps.pop().recycle();
        }
        while (!redoBitmaps.empty()) {
            redoBitmaps.pop().recycle();
        }
        redoPoints.clear();
        undoPoints.clear();
    }

    public synchronized void reset() {
        cancelFill();
        if (bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
        bitmap = null;
        while (!undoBitmaps.empty()) {
            undoBitmaps.pop().recycle();
        }
        while (!redoBitmaps.empty()) {
            redoBitmaps.pop().recycle();
        }
        redoPoints.clear();
        undoPoints.clear();
        // Requires setBitmap to have been called and release not to have run since, because
        // originalBitmap must be present.
        bitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
        setImageBitmap(this.bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The inverse of the image matrix turns view coordinates into bitmap pixels, allowing for
        // the view's scaling and offset. With a scale of 2 and no offset, a touch at (100, 60)
        // maps to pixel (50, 30).
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] touchPoint = new float[]{event.getX(), event.getY()};
        inverse.mapPoints(touchPoint);

        // The cast truncates toward zero, so a touch mapping to -0.5 becomes 0 and passes the
        // bounds check.
        int x = (int) touchPoint[0];
        int y = (int) touchPoint[1];


        // Before setBitmap and after release there is no bitmap, and the touch is not handled.
        if (bitmap != null && x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight()) {
            int pixel = bitmap.getPixel(x, y);
            // Skipping a pixel already in fillColor is required. If the target equals the new
            // color, painted pixels keep matching and seeds are pushed without end. A
            // Color.TRANSPARENT pixel is never filled from a tap.
            if (pixel == fillColor || pixel == Color.TRANSPARENT) {
                return super.onTouchEvent(event);
            }
            // Every event that passes these checks, including moves and lifts, calls fillAt, which
            // ignores it while a fill is pending.
            fillAt(x, y);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public synchronized void redo() {
        try {
            // Mirrors undo with the stacks exchanged. An empty redoBitmaps ends in the catch.
            if (null != this.redoBitmaps.peek()) {
                this.undoBitmaps.push(this.bitmap.copy(this.bitmap.getConfig(), true));
                this.bitmap = this.redoBitmaps.pop();
                setImageBitmap(this.bitmap);
                if (this.redoPoints != null && !this.redoPoints.empty()) {
                    this.undoPoints.push(this.redoPoints.pop());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setBitmap(Bitmap bitmap) {
        // The caller's bitmap is kept as is, and the mutable copy is the one that is filled and
        // shown. Existing history is left as it is.
        this.originalBitmap = bitmap;
        this.bitmap = bitmap.copy(bitmap.getConfig(), true);
        setImageBitmap(this.bitmap);
    }

    public void setColor(int fillColor) {
        // Takes effect on the next tap and the fill it starts.
        this.fillColor = fillColor;
    }

}
