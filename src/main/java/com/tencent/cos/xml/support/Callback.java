package com.tencent.cos.xml.support;

/**
 * onFailure receives both a CosException and a BaseServiceException in a single call.
 */
public interface Callback<T> {
    default void onFailure(CosException cosException, BaseServiceException serviceFailure) {
    }

    default void onSuccess(T t) {
    }
}
