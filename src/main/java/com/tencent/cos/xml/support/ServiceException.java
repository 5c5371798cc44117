package com.tencent.cos.xml.support;

/**
 * The COS server answered with an error.
 */
public class ServiceException extends BaseServiceException {

    public ServiceException(String message) {
        super(message);
    }
}
