// Stand-in for the PictureSelector library (com.luck.picture.lib, 2.x API), which no registry here
// serves. It keeps the 2.x calls the app makes: a full-screen preview of given files and a picker
// of one image file from the public Pictures and DCIM folders.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_THEME = "themeStyle";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_PATHS = "paths";
    static final String EXTRA_GIF = "isGif";

    /** As in 2.x, the engine and the result listener are held statically for the started screen. */
    static ImageEngine imageEngine;
    static OnResultCallbackListener<LocalMedia> resultListener;

    private final Activity activity;
    private int themeStyle;
    private boolean isGif;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector themeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    /** The stand-in's preview never offers a download, so this only keeps the call. */
    public PictureSelector isNotPreviewDownload(boolean notDownload) {
        return this;
    }

    public PictureSelector imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    /** Whether the picker also lists GIF files. */
    public PictureSelector isGif(boolean isGif) {
        this.isGif = isGif;
        return this;
    }

    /** Shows the file of medias at index full screen. */
    public void openExternalPreview(int index, List<LocalMedia> medias) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            paths.add(media.getPath());
        }
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        intent.putExtra(EXTRA_THEME, themeStyle);
        intent.putExtra(EXTRA_POSITION, index);
        intent.putStringArrayListExtra(EXTRA_PATHS, paths);
        activity.startActivity(intent);
    }

    /** Opens the picker; listener gets the one picked image, or onCancel when none is. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        resultListener = listener;
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(EXTRA_THEME, themeStyle);
        intent.putExtra(EXTRA_GIF, isGif);
        activity.startActivity(intent);
    }
}
