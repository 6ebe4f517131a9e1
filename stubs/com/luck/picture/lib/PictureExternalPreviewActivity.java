// Stand-in for the PictureSelector library (com.luck.picture.lib, 2.x API), which no registry here
// serves: shows one image full screen through the ImageEngine; a tap closes it.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.List;

public class PictureExternalPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(PictureSelector.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);

        List<String> paths = getIntent().getStringArrayListExtra(PictureSelector.EXTRA_PATHS);
        int position = getIntent().getIntExtra(PictureSelector.EXTRA_POSITION, 0);
        // Only the image at position is shown, with no paging through the others as in the
        // library. Without a list, an engine or a position in range, the screen stays black.
        if (paths != null && position < paths.size() && PictureSelector.imageEngine != null) {
            PictureSelector.imageEngine.loadImage(this, paths.get(position), imageView);
        }
    }
}
