/*
 * Supplies Glide's GIF decoder with bitmaps and arrays. Bitmaps always come from the BitmapPool
 * and are returned to it. Byte and int arrays come from the ArrayPool when one was given. With a
 * null ArrayPool, new arrays are allocated and released arrays are dropped, so the decoder never
 * has to check for a pool.
 */
package com.tencent.cos.xml.support;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;

public final class GifByteArrayProvider implements GifDecoder.BitmapProvider {

    public final BitmapPool bitmapPool;

    @Nullable
    public final ArrayPool arrayPool;

    public GifByteArrayProvider(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    @Override
    public byte[] obtainByteArray(int length) {
        if (arrayPool == null) {
            return new byte[length];
        } else {
            return arrayPool.get(length, byte[].class);
        }
    }

    @NonNull
    @Override
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        return bitmapPool.get(width, height, config);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        // With no pool there is nowhere to return the array, so it is left for garbage collection.
        if (arrayPool != null) {
            arrayPool.put(bytes);
        }
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {
        return arrayPool == null ? new int[size] : arrayPool.get(size, int[].class);
    }

    @Override
    public void release(@NonNull int[] array) {
        // Same rule as for byte arrays: an int array is returned to the pool only when a pool
        // exists.
        if (arrayPool != null) {
            arrayPool.put(array);
        }
    }

}
