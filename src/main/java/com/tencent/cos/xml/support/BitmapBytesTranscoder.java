/*
 * Turns a Bitmap resource into JPEG bytes at quality 100. The input resource is recycled once the
 * bytes are written out, so callers must not use it after transcode returns.
 */
package com.tencent.cos.xml.support;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, output);
        // Recycling has to come after compress, because compress still reads the bitmap's pixels.
        toTranscode.recycle();
        return new BytesResource(output.toByteArray());
    }
}
