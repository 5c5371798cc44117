package com.tencent.cos.xml.support;

public interface ProgressListener {
    /**
     * Progress is reported together with its max, so callers can compute the fraction.
     */
    void onProgress(int progress, int max);
}
