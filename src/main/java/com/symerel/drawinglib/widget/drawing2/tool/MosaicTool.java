/*
 * Snaps every mark onto a fixed grid anchored at the canvas origin, so repeated marks inside one
 * cell paint over the same tile.
 */
package com.symerel.drawinglib.widget.drawing2.tool;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Mosaic: fills the tiles of a grid of strokeWidth under the finger, a thin gap between tiles.
 */
public class MosaicTool extends FigureTool {

    public MosaicTool(int paintColor, int strokeWidth, Context context) {
        super(paintColor, strokeWidth, strokeWidth / 2f, false);
    }

    @Override
    protected void mark(Canvas canvas, float x, float y) {
        // floor rather than a cast keeps negative coordinates in the right cell: with strokeWidth
        // 20, x 47 gives left 40 and x -3 gives left -20.
        float left = (float) Math.floor(x / strokeWidth) * strokeWidth;
        float top = (float) Math.floor(y / strokeWidth) * strokeWidth;
        canvas.drawRect(left + 1, top + 1, left + strokeWidth - 1, top + strokeWidth - 1, paint);
    }
}
