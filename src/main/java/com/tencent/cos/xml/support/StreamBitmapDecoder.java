/*
 * Decodes a bitmap from an input stream by handing it to a Downsampler. Unless the stream is
 * already a RecyclableBufferedInputStream, it is wrapped in one backed by the array pool. The
 * buffered stream is then wrapped in a PooledInputStream that records read errors, and finally in
 * a LimitedInputStream. The nested StreamBitmapCallbacks lets the Downsampler adjust the mark
 * limit and, after decoding, rethrow a recorded IOException.
 */
package com.tencent.cos.xml.support;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Every stream is accepted.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        boolean ownsStream;
        RecyclableBufferedInputStream bufferedStream;

        // A stream that is already buffered belongs to the caller, so it is neither wrapped again
        // nor released here.
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream)source;
            ownsStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, this.byteArrayPool);
            ownsStream = true;
        }

        PooledInputStream pooledStream = PooledInputStream.obtain(bufferedStream);
        Downsampler.DecodeCallbacks callbacks = new StreamBitmapCallbacks(bufferedStream, pooledStream);

        Resource<Bitmap> resource;
        try {
            resource = this.downsampler.decode(new LimitedInputStream(pooledStream), width, height, options, callbacks);
        } finally {
            // pooledStream is recycled whether decode returns or throws, and only a buffer created
            // in this call is released.
            pooledStream.recycle();
            if (ownsStream) {
                bufferedStream.release();
            }

        }
        return resource;
    }

    public static class StreamBitmapCallbacks implements Downsampler.DecodeCallbacks {
        public final PooledInputStream exceptionCatcher;
        public final RecyclableBufferedInputStream stream;

        public StreamBitmapCallbacks(RecyclableBufferedInputStream stream, PooledInputStream exceptionCatcher) {
            this.stream = stream;
            this.exceptionCatcher = exceptionCatcher;
        }

        @Override
        public void release() {
            this.stream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            // A decode can finish even though a read failure was recorded; in that case the bitmap
            // goes back to the pool before the recorded exception is thrown.
            IOException e = this.exceptionCatcher.ioException;
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }

                throw e;
            }
        }
    }
}
