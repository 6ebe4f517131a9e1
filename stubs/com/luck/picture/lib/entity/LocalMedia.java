// Stand-in for the PictureSelector library (com.luck.picture.lib, 2.x API), which no registry here
// serves: one picked or previewed media file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
