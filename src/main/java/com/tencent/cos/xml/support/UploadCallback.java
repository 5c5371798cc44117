package com.tencent.cos.xml.support;

/**
 * Told how an upload ended.
 */
public interface UploadCallback {
    void onSuccess(String result);

    void onFailure(ErrorInfo error);
}
