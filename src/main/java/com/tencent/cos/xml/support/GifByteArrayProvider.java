package com.tencent.cos.xml.support;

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
        // Without an array pool each call allocates a new array of the requested length; otherwise
        // the request goes to the pool.
        if (arrayPool == null) {
            return new byte[length];
        } else {
            return arrayPool.get(length, byte[].class);
        }
    }

}
