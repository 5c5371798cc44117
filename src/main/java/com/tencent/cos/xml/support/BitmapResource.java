/*
 * Wraps a bitmap as a resource whose size is its allocated bytes. get always returns the same
 * bitmap, and recycle gives it back to the pool for reuse rather than freeing it.
 */
package com.tencent.cos.xml.support;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A bitmap that goes back to its pool when recycled.
 */
public class BitmapResource implements Resource<Bitmap> {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        // BitmapPool.put keeps the bitmap only if it is mutable and not recycled; otherwise it is
        // simply dropped.
        bitmapPool.put(bitmap);
    }
}
