package com.tencent.cos.xml.support;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Loaded bitmaps by URL, up to an eighth of the heap in bytes; the least recently used go first.
 */
public class BitmapMemoryCache extends LruCache<String, Bitmap> {
    public static BitmapMemoryCache instance;
    public final List<WeakReference<Bitmap>> retainedBitmaps = new ArrayList<>();

    public static synchronized BitmapMemoryCache getInstance() {
        if (instance == null) {
            instance = new BitmapMemoryCache((int) (Runtime.getRuntime().maxMemory() / 8));
        }
        return instance;
    }

    public BitmapMemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
