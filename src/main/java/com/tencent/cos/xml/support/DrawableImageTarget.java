/*
 * Shows a loaded resource in the wrapped ImageView as a Drawable; null clears the image, and a
 * non-Drawable fails the cast.
 */
package com.tencent.cos.xml.support;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class DrawableImageTarget extends ImageViewTarget {

    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void display(@Nullable Object resource) {
        ((ImageView)view).setImageDrawable((Drawable) resource);
    }
}
