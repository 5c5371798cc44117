package com.tencent.cos.xml.support;

/**
 * The server answered a request with an error: its status, and the code, message, request id and
 * service name from its error body.
 */
public class BaseServiceException extends Exception {
    public int statusCode;
    public String errorCode;
    public String errorMessage;
    public String requestId;
    public String serviceName;

    public BaseServiceException(String message) {
        super(message);
    }
}
