package com.tencent.cos.xml.support;

/**
 * Failure handed to an UploadCallback: a code and a message.
 */
public class ErrorResult {

    public final int code;
    public final String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
