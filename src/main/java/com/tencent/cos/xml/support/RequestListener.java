package com.tencent.cos.xml.support;

/**
 * Told when a timed request starts another attempt.
 */
public interface RequestListener {
    void onRetry(int attempt);
}
