package com.tencent.cos.xml.support;

/**
 * A COS client failure (the name the request and response code use for a CosException).
 */
public class RequestException extends CosException {

    public RequestException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    public RequestException(int errorCode, String message) {
        super(errorCode, message);
    }
}
