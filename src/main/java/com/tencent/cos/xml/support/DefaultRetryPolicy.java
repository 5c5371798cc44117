/*
 * Holds retry settings: a 2500 ms timeout, one retry, a backoff multiplier of 1 and a retry count
 * starting at 0.
 */
package com.tencent.cos.xml.support;

public class DefaultRetryPolicy implements RetryPolicy {

    public final float backoffMultiplier = 1f;
    public int timeoutMs = 2500;
    public final int maxRetries = 1;
    public int retryCount = 0;
}
