package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered stream whose buffer comes from, and goes back to, an array pool.
 */
public class RecyclableBufferedInputStream extends BufferedInputStream {
    public final ArrayPool byteArrayPool;

    public RecyclableBufferedInputStream(@NonNull InputStream in, @NonNull ArrayPool byteArrayPool) {
        super(in, 1);
        this.byteArrayPool = byteArrayPool;
        this.buf = byteArrayPool.get(64 * 1024, byte[].class);
    }

    /** Stops the mark from growing the buffer past its current size. */
    public synchronized void fixMarkLimit() {
        marklimit = buf.length;
    }

    public synchronized void release() {
        if (buf != null) {
            byteArrayPool.put(buf);
            buf = null;
        }
    }
}
