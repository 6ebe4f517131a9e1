/*
 * Gives PictureSelector one shared loader that hands every image load straight to Glide.
 */
package com.symerel.pictureselectorlib;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The PictureSelector image loader: loads files with Glide.
 */
public class PictureImageEngine implements ImageEngine {
    /**
     * Created on the first getInstance call and then reused by every picker.
     */
    private static PictureImageEngine instance;

    private PictureImageEngine() {
    }

    public static PictureImageEngine getInstance() {
        if (instance == null) {
            instance = new PictureImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // The string goes to Glide unchanged, whether it is a path or a URI; Glide.with ties the
        // request to the lifecycle of the context.
        Glide.with(context).load(url).into(imageView);
    }
}
