package com.imageloader;

import android.graphics.Bitmap;

/**
 * Something that shows the bitmap loaded for a URL.
 */
public interface ImageTarget {
    /**
     * Offered each bitmap loaded for a URL this target asked for; returns whether it used it
     * (a target that has since moved on to another URL leaves it).
     */
    boolean setImageBitmapIfNeeds(Bitmap bitmap, String url);
}
