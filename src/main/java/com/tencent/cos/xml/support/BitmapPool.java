package com.tencent.cos.xml.support;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps bitmaps handed back and gives one out again for a request of the same size and
 * config; otherwise a new bitmap is made.
 */
public class BitmapPool {
    public final List<Bitmap> bitmaps = new ArrayList<>();

    public synchronized void put(Bitmap bitmap) {
        if (bitmap.isMutable() && !bitmap.isRecycled()) {
            bitmaps.add(bitmap);
        }
    }

    public synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                bitmaps.remove(i);
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, config);
    }
}
