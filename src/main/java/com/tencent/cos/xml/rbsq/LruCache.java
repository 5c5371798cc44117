package com.tencent.cos.xml.rbsq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache bounded by the summed size of its items; the least recently used go first and are
 * handed to onItemEvicted as they leave.
 */
public class LruCache<T, Y> {
    public final Map<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;

    public LruCache(long size) {
        this.maxSize = size;
    }

    /** The size of one item; 1 unless overridden. */
    public int getSize(@Nullable Y item) {
        return 1;
    }

    /** Called for each item that leaves by eviction. */
    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
    }

    /** Puts the item and returns the one it replaced; an item bigger than the cache is only evicted. */
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        int itemSize = getSize(item);
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        if (item != null) {
            currentSize += itemSize;
        }
        Y old = cache.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
        }
        while (currentSize > maxSize) {
            Map.Entry<T, Y> last = cache.entrySet().iterator().next();
            cache.remove(last.getKey());
            currentSize -= getSize(last.getValue());
            onItemEvicted(last.getKey(), last.getValue());
        }
        return old;
    }

    @Nullable
    public synchronized Y remove(@NonNull T key) {
        Y value = cache.remove(key);
        if (value != null) {
            currentSize -= getSize(value);
        }
        return value;
    }
}
