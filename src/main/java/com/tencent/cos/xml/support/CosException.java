package com.tencent.cos.xml.support;

/**
 * A COS request failed on the client's side; errorCode is a ClientErrorCode code.
 */
public class CosException extends Exception {
    public final int errorCode;

    public CosException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public CosException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
