/*
 * Holds a folder name with the paths of its pictures; both fields are final, and the list is
 * stored as passed.
 */
package com.symerel.appdemo.activity.other;

import java.util.List;

/**
 * One row of TianActivity: an assets folder name and the assets paths of its pictures.
 */
public class ImageGroup {
    public final String name;
    public final List<String> images;

    public ImageGroup(String name, List<String> images) {
        this.name = name;
        this.images = images;
    }
}
