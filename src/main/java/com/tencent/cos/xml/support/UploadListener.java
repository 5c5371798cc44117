package com.tencent.cos.xml.support;

/**
 * Told how a COS request ended. It comes in two shapes: onSuccess/onFailure with a ClientException,
 * which pass on to the general onComplete/onFailure with a RequestException.
 */
public interface UploadListener {

    default void onSuccess(CosRequest request, CosResult result) {
        onComplete(request, result);
    }

    default void onComplete(CosRequest request, BaseHandler result) {
    }

    default void onFailure(CosRequest request, ClientException clientException, ServiceException serviceException) {
        onFailure(request, (RequestException) clientException, serviceException);
    }

    default void onFailure(CosRequest request, RequestException clientException, ServiceException serviceException) {
    }
}
