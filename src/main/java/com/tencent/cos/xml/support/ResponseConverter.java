package com.tencent.cos.xml.support;

/**
 * Turns a COS response into a result of type T, or throws its failure.
 */
public abstract class ResponseConverter<T> {
    public abstract T parseResponse(CosHttpResponse response) throws CosException, BaseServiceException;
}
