/*
 * Pairs a paint type code with one image resource id; both fields are final and set only by the
 * constructor.
 */
package com.symerel.drawinglib.model;

/**
 * One entry of Drawing2Activity's paint type list: the code handed to Drawing2View.setPaintType
 * and the icon shown for it.
 */
public class PaintTypeItem {
    public final int paintType;
    public final int imageRes;

    public PaintTypeItem(int paintType, int imageRes) {
        this.paintType = paintType;
        this.imageRes = imageRes;
    }
}
