/*
 * Builds a PictureSelector request that uses PictureImageEngine for thumbnails and sets the GIF
 * switch, then reports the path of the first picked item through OnImageSelectListener.
 */
package com.symerel.pictureselectorlib;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * Opens the PictureSelector picker for one image and hands its path to the listener. Nothing is
 * called when the user leaves without picking.
 */
public class PictureSelectorHelper {

    /**
     * Receives the value of LocalMedia.getPath for the first item of the result.
     */
    public interface OnImageSelectListener {
        void onSelected(String path);
    }

    /**
     * @param isGif whether GIF files are offered as well
     */
    public static void selectImage(Activity activity, boolean isGif, OnImageSelectListener listener) {
        // Only the image engine and the GIF switch are set here; every other picker option is left
        // as PictureSelector has it.
        PictureSelector.create(activity)
                .imageEngine(PictureImageEngine.getInstance())
                .isGif(isGif)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Guards against an empty result; when several items come back, only the
                        // first is reported.
                        if (!result.isEmpty()) {
                            listener.onSelected(result.get(0).getPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
