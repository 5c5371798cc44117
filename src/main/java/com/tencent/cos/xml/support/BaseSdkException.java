package com.tencent.cos.xml.support;

/**
 * A request failed: with the server's response when there was one, else with its cause.
 */
public class BaseSdkException extends Exception {
    public final HttpResponseData networkResponse;

    public BaseSdkException(HttpResponseData response) {
        this.networkResponse = response;
    }

    public BaseSdkException(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }
}
