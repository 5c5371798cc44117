package com.tencent.cos.xml.support;

/**
 * A COS client failure (the name the request and response code use for a CosException).
 */
public class ClientException extends RequestException {

    public ClientException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    public ClientException(int errorCode, String message) {
        super(errorCode, message);
    }
}
