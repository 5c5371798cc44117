package com.tencent.cos.xml.support;

/**
 * Listener of a request made through HttpClient with a typed result; httpCode holds the reply's
 * HTTP status once a reply has come.
 */
public abstract class UploadCallback<T> {

    public int httpCode;

    public abstract void onSuccess(T data);

    public abstract void onFailure(ErrorResult error);
}
