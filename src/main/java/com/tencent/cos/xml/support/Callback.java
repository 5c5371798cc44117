package com.tencent.cos.xml.support;

/**
 * onFailure receives both a CosException and a ServiceFailure in a single call.
 */
public interface Callback<T> {
    void onFailure(CosException cosException, ServiceFailure serviceFailure);

    void onSuccess(T t);
}
