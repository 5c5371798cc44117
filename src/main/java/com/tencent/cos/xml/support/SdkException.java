package com.tencent.cos.xml.support;

/**
 * The proxy cache could not store or serve a source.
 */
public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
