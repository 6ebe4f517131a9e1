// Stand-in for the PictureSelector library (com.luck.picture.lib, 2.x API), which no registry here
// serves: the app supplies the image loader that the picker and the preview show files with.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
