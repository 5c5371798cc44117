package com.tencent.cos.xml.rbsq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache bounded by the summed size of its items; the least recently used go first and are
 * handed to O8〇oO8〇88 as they leave.
 */
public class OO080Oou3007o<T, Y> {
    public final Map<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;

    public OO080Oou3007o(long size) {
        this.maxSize = size;
    }

    /** The size of one item; 1 unless overridden. */
    public int 〇Ooo(@Nullable Y item) {
        return 1;
    }

    /** Called for each item that leaves by eviction. */
    public void O8〇oO8〇88(@NonNull T key, @Nullable Y item) {
    }

    /** Puts the item and returns the one it replaced; an item bigger than the cache is only evicted. */
    @Nullable
    public synchronized Y 〇Ooo(@NonNull T key, @Nullable Y item) {
        int itemSize = 〇Ooo(item);
        if (itemSize >= maxSize) {
            O8〇oO8〇88(key, item);
            return null;
        }
        if (item != null) {
            currentSize += itemSize;
        }
        Y old = cache.put(key, item);
        if (old != null) {
            currentSize -= 〇Ooo(old);
        }
        while (currentSize > maxSize) {
            Map.Entry<T, Y> last = cache.entrySet().iterator().next();
            cache.remove(last.getKey());
            currentSize -= 〇Ooo(last.getValue());
            O8〇oO8〇88(last.getKey(), last.getValue());
        }
        return old;
    }

    @Nullable
    public synchronized Y 〇O8(@NonNull T key) {
        Y value = cache.remove(key);
        if (value != null) {
            currentSize -= 〇Ooo(value);
        }
        return value;
    }
}
