/*
 * Static helpers for converting dp to pixels, writing a bitmap as a PNG to a folder or to the
 * MediaStore gallery, and drawing a bitmap at reduced alpha.
 */
package com.symerel.utillib.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AppUtils {
    /**
     * The private constructor stops instances of a class that holds only static methods.
     */
    private AppUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative dp: 15 dp at
        // density 1.5 is 22.5, which becomes 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Writes the bitmap as a PNG into the works folder, the one Mine4Activity lists: /sdcard/notes/
     * from API 29, the public Pictures folder below it.
     */
    public static File saveBitmap(Context context, Bitmap bitmap) throws IOException {
        // Picks the folder by SDK level; the folder is created below if it is missing.
        File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new File("/sdcard/notes/")
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Throws only when the folder is missing and cannot be made.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // Named by current milliseconds; two saves in the same millisecond would write the same
        // file, and FileOutputStream replaces it.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Adds the bitmap to the device's gallery (MediaStore images) as a PNG. */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert returns null when the provider does not create a row, which becomes an
        // IOException here.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("The gallery refused the picture");
        }
        // The stream is closed by try-with-resources even if compress throws.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A copy of the bitmap with its alpha multiplied by alpha (0 to 1). */
    public static Bitmap applyAlpha(Bitmap bitmap, float alpha) {
        // The new ARGB_8888 bitmap starts fully transparent, so the result shows only what the
        // paint draws onto it.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // alpha 0.5 gives round(127.5) = 128, so an opaque pixel ends at alpha 128 out of 255.
        paint.setAlpha(Math.round(alpha * 255));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
