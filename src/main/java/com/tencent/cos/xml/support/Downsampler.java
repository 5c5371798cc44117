package com.tencent.cos.xml.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a stream into a bitmap no smaller than the asked size, skipping pixels by powers of
 * two where the image is at least twice as large. A size of 0 or less keeps the full image.
 */
public class Downsampler {
    public static final int MARK_LIMIT = 10 * 1024 * 1024;

    public interface DecodeCallbacks {
        /** Called once the image size is read, before the pixels. */
        void release();

        void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException;
    }

    public final BitmapPool bitmapPool;

    public Downsampler(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Nullable
    public Resource<Bitmap> decode(InputStream is, int width, int height, Options options,
                                   DecodeCallbacks callbacks) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        is.mark(MARK_LIMIT);
        BitmapFactory.decodeStream(is, null, bounds);
        callbacks.release();
        is.reset();

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (decodeOptions.inSampleSize * 2) >= width
                    && bounds.outHeight / (decodeOptions.inSampleSize * 2) >= height) {
                decodeOptions.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, decodeOptions);
        callbacks.onDecodeComplete(bitmapPool, bitmap);
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }
}
