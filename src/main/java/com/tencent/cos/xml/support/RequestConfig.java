package com.tencent.cos.xml.support;

/**
 * How often a timed request may be retried, and its timeout.
 */
public class RequestConfig {
    public int maxRetries;
    public long timeoutMs;

    public RequestConfig(int maxRetries, long timeoutMs) {
        this.maxRetries = maxRetries;
        this.timeoutMs = timeoutMs;
    }
}
