package com.tencent.cos.xml.support;

/**
 * A stateless progress listener that ignores every update; share INSTANCE, since the constructor
 * is private.
 */
public final class NoOpProgressListener implements ProgressListener {

    public static final NoOpProgressListener INSTANCE = new NoOpProgressListener();

    private NoOpProgressListener() {
    }

    @Override
    public final void onProgress(long currentSize, long totalSize) {

    }
}
