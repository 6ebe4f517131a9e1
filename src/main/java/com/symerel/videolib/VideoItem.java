/*
 * Holds one video's data: an address fixed when built and list fields set afterwards by callers.
 */
package com.symerel.videolib;

/**
 * One video of VideoLibrary: its address, given at construction, and the fields shown in lists.
 */
public class VideoItem {
    public final String url;
    public String title;
    public int category;
    public int coverRes;
    public String summary;

    public VideoItem(String url) {
        this.url = url;
    }
}
