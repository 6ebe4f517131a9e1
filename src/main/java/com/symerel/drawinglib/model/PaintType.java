/*
 * Holds a paint type code with two resource ids, one for the row icon and one for its stroke
 * picture; all three are final.
 */
package com.symerel.drawinglib.model;

/**
 * One entry of the paint type list in PaintDialog: the typeId given to Drawing2View.setPaintType,
 * the icon of the row and the picture of the stroke it makes.
 */
public class PaintType {
    public final int typeId;
    public final int iconRes;
    public final int shapeRes;

    public PaintType(int typeId, int iconRes, int shapeRes) {
        this.typeId = typeId;
        this.iconRes = iconRes;
        this.shapeRes = shapeRes;
    }
}
