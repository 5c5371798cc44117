package com.tencent.cos.xml.support;

/**
 * Why a request failed: a code and a message.
 */
public class FailureInfo {
    public final int code;
    public final String message;

    public FailureInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
