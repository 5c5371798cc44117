package com.tencent.cos.xml.support;

/**
 * Tells work that has not started yet whether it was cancelled.
 */
public class CancellationToken {
    public volatile boolean cancellationRequested;

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }
}
