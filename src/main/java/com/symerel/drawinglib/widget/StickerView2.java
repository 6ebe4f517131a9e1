/*
 * Same sticker canvas as the single-selection view, with getCurrentItem exposing the selection.
 * The difference is a touch that hits nothing while a sticker is current: the view disables
 * itself, which hides the border but keeps currentItem. Every later touch is then ignored until
 * something calls setEnabled(true).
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

public class StickerView2 extends View {
    /**
     * Drawn in list order. A later hit on ACTION_DOWN replaces an earlier one, so the topmost
     * sticker wins.
     */
    private List<StickerItem> items = new ArrayList<>();
    private StickerItem currentItem;
    /**
     * 0 when idle, 1 for a body drag, 2 for a handle drag; UP and CANCEL set it back to 0.
     */
    private int touchMode;
    private float lastX, lastY;

    public StickerView2(Context context) {
        super(context);
    }

    public StickerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The new sticker becomes current with its own border shown, and the old one's border is
     * hidden.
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
     * Can still return the last sticker after the view has disabled itself, because
     * setEnabled(false) here does not clear it. It is null until a sticker is added or hit.
     */
    public StickerItem getCurrentItem() {
        return currentItem;
    }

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
        // Once a missed touch has disabled the view, this returns false for every event, so the
        // view stays inert until re-enabled.
        if (!isEnabled()) return false;

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            {
                // On the same sticker, the body test runs after the handle test, so where the
                // handle square overlaps the box the drag mode 1 wins.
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
                // Reaching here with touchMode 0 relies on the previous UP or CANCEL having reset
                // it.
                if (touchMode == 0 && currentItem != null) {
                    setEnabled(false);
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {
                // Deltas are taken from the previous event, so moves and scale steps accumulate.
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
        // Unlike the single-selection view, currentItem is kept, and setEnabled(true) does not
        // show its border again.
        super.setEnabled(enabled);
        if (!enabled) {
            if (currentItem != null) {
                currentItem.setShowBorder(false);
                invalidate();
            }
        }
    }
}
