/*
 * After mark(n), reads, skips and available() are held to n bytes until reset(); without a mark
 * they pass straight through. The field limit holds the bytes still allowed, and Integer.MIN_VALUE
 * means no limit. Each operation first shrinks its request with clampToLimit, then subtracts what
 * the wrapped stream actually moved through consume.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    public int limit;

    public LimitedInputStream(@NonNull InputStream inputStream) {
        super(inputStream);
        this.limit = Integer.MIN_VALUE;
    }

    public final long clampToLimit(long j) {
        int i = this.limit;
        if (i == 0) {
            // With the allowance used up, read() returns -1 (end of stream) and skip() returns 0.
            return -1L;
        }
        // Example: with limit 5, a request for 8 becomes 5, while a request for 3 stays 3.
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    public final void consume(long j) {
        int i = this.limit;
        // A transfer count of -1 is the wrapped stream's end-of-stream result, so no bytes are
        // subtracted.
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.limit = (int) (i - j);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        return this.limit == Integer.MIN_VALUE ? super.available() : Math.min(this.limit, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(@NonNull byte[] bArr, int i, int i2) throws IOException {
        int clampToLimit = (int) clampToLimit(i2);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        consume(read);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void mark(int i) {
        super.mark(i);
        // The readlimit becomes the byte allowance, so reading cannot pass the point that reset()
        // can still rewind to.
        this.limit = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void reset() throws IOException {
        super.reset();
        // After rewinding, reads are no longer held to a limit.
        this.limit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        consume(skip);
        return skip;
    }
}
