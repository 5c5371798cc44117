package com.tencent.cos.xml.support;

public class SdkException2 extends BaseSdkException {

    /**
     * Creates a new SdkException from the given response data.
     *
     * @param responseData Information about the response.
     */
    public SdkException2(HttpResponseData responseData) {
        super(responseData);
    }

    /**
     * Creates a new SdkException with the specified cause.
     *
     * @param cause The throwable cause of this SdkException.
     */
    public SdkException2(Throwable cause) {
        super(cause);
    }
}
