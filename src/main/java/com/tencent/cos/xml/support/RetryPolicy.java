package com.tencent.cos.xml.support;

/**
 * How a request retries after a timeout.
 */
public interface RetryPolicy {
}
