/*
 * An AppCompatImageView that can be inflated from XML.
 */
package com.symerel.utillib.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view that the title bars use for their back buttons. */
public class AnimImageView extends AppCompatImageView {
    /**
     * Only the XML constructor exists, so the view is meant to be created from a layout.
     */
    public AnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
