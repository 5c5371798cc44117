/*
 * Wraps another InputStream in a reusable object taken from a shared pool. Read and skip failures
 * are stored in ioException instead of thrown. The caller calls obtain with a stream, reads, and
 * afterwards calls recycle, which clears both fields and returns the object to the pool.
 * available, close, mark and reset still propagate IOException.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class PooledInputStream extends InputStream {
    /**
     * Shared by every instance and guarded by synchronizing on the queue itself in both obtain and
     * recycle.
     */
    public static final Queue<PooledInputStream> pool =
            Pools.simplePool(0);

    public InputStream wrapped;
    public IOException ioException;

    @NonNull
    public static PooledInputStream obtain(@NonNull InputStream wrapped) {
        PooledInputStream result;
        synchronized (pool) {
            result = pool.poll();
        }

        if (result == null) {
            result = new PooledInputStream();
        }

        result.wrapped = wrapped;
        return result;
    }

    @Override
    public int available()
            throws IOException {
        return wrapped.available();
    }

    @Override
    public void close()
            throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        // A failed read returns -1, the same value as end of stream, so callers must check
        // ioException to tell the two apart.
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            ioException = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset()
            throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) {
        try {
            // A failed skip reports 0 bytes skipped and keeps the exception in ioException.
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            ioException = e;
            return 0;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            ioException = e;
            return -1;
        }
    }

    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            ioException = e;
            return -1;
        }
    }

    /**
     * Must follow close: close does not recycle, and after recycle wrapped is null, so any further
     * call on this object throws NullPointerException.
     */
    public void recycle() {
        ioException = null;
        wrapped = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }
}
