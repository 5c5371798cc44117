package com.tencent.cos.xml.support;

public interface ProgressListener {
    /**
     * Progress is reported together with its max, so callers can compute the fraction.
     */
    default void onProgress(int progress, int max) {
        onProgress((long) progress, (long) max);
    }

    /**
     * The same report for sizes beyond int.
     */
    default void onProgress(long progress, long max) {
    }
}
