package com.tencent.cos.xml.support;

/**
 * Listener of one request made through HttpClient. ResponseCallback hands every outcome to
 * onResult on the main thread: an HttpException goes to onFailure, anything else (the parsed object,
 * the text, or null when parsing failed) to onSuccess.
 */
public interface HttpCallback {

    void onSuccess(Object data);

    void onFailure(HttpException exception);

    default void onResult(Object result) {
        if (result instanceof HttpException) {
            onFailure((HttpException) result);
        } else {
            onSuccess(result);
        }
    }
}
