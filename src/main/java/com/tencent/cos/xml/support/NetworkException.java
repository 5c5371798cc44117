package com.tencent.cos.xml.support;

public class NetworkException extends BaseSdkException {

    /**
     * Creates a new NetworkException from the given response data.
     *
     * @param responseData Information about the response.
     */
    public NetworkException(HttpResponseData responseData) {
        super(responseData);
    }

    /**
     * Creates a new NetworkException with the specified cause.
     *
     * @param cause The throwable cause of this NetworkException.
     */
    public NetworkException(Throwable cause) {
        super(cause);
    }
}
