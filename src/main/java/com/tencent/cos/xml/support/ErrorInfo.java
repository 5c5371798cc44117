package com.tencent.cos.xml.support;

/**
 * A failure shown to the user: a code and a message.
 */
public class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
