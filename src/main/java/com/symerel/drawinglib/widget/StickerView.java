/*
 * Draws a list of stickers in list order and lets a touch select, drag, or resize and turn them.
 * On ACTION_DOWN every sticker is hit-tested, and the hit one becomes current with its border
 * shown. touchMode records 1 for a body drag or 2 for a handle drag, and ACTION_MOVE feeds the
 * delta since the last point to translateBy or scaleBy. Only the current sticker shows a border; a
 * touch that hits nothing, or disabling the view, clears the selection.
 */
package com.symerel.drawinglib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    /**
     * Later entries draw on top, and on ACTION_DOWN later hits override earlier ones, so the
     * topmost hit sticker wins.
     */
    private List<StickerItem> items = new ArrayList<>();
    private StickerItem currentItem;
    /**
     * 0 when no gesture is active, 1 while dragging a sticker's body, 2 while dragging its rotate
     * handle.
     */
    private int touchMode;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);

    }

    public StickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * New stickers start with a border, so the previous current one is hidden to keep a single
     * selection.
     */
    public void addSticker(Bitmap bitmap) {
        StickerItem item = new StickerItem(getContext(), bitmap, this);
        items.add(item);
        if (currentItem != null) {
            currentItem.setShowBorder(false);
        }
        currentItem = item;
        invalidate();
    }

    /**
     * Returns the live list. Adding to it directly skips the border handling in addSticker.
     */
    public List<StickerItem> getItems() {
        return items;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : items) {
            item.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled lets the touch pass to views behind. Returning true
        // otherwise keeps the rest of the gesture coming to this view.
        if (!isEnabled()) return false;

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            {
                // The body test runs after the handle test, and the handle square overlaps the box
                // corner, so a touch in that overlap starts a drag (mode 1) rather than a resize.
                for (int i = 0; i < items.size(); i++) {
                    StickerItem item = items.get(i);
                    if (item.hitRotateHandle(x, y)) {
                        if (currentItem != null) {
                            currentItem.setShowBorder(false);
                        }
                        currentItem = item;
                        item.setShowBorder(true);
                        touchMode = 2;
                        lastX = x;
                        lastY = y;
                    }
                    if (item.containsPoint(x, y)) {
                        if (currentItem != null) {
                            currentItem.setShowBorder(false);
                        }
                        currentItem = item;
                        item.setShowBorder(true);
                        touchMode = 1;
                        lastX = x;
                        lastY = y;
                    }
                }
                // A hit may move the border to another sticker, so the view is drawn again.
                if (touchMode != 0) invalidate();
                // touchMode is not reset on ACTION_DOWN. It reads 0 here because the previous UP
                // or CANCEL cleared it, so 0 means nothing was hit.
                if (touchMode == 0 && currentItem != null) {
                    currentItem.setShowBorder(false);
                    currentItem = null;
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {
                // Deltas are taken from the previous event, not the down point, so each step is
                // applied incrementally.
                float dx = x - lastX;
                float dy = y - lastY;
                if (touchMode == 1) {
                    if (currentItem != null) {
                        currentItem.translateBy(dx, dy);
                        invalidate();
                    }
                } else if (touchMode == 2) {
                    if (currentItem != null) {
                        currentItem.scaleBy(dx, dy);
                        invalidate();
                    }
                } else {
                    // With no active mode, lastX and lastY are left unchanged.
                    break;
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = 0;
                break;
        }
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling also drops the selection and hides its border, so the next enable starts with
        // nothing selected.
        if (!enabled) {
            if (currentItem != null) {
                currentItem.setShowBorder(false);
                currentItem = null;
                invalidate();
            }
        }
    }
}
