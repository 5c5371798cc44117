/*
 * Turns COS upload results into calls on an UploadCallback. On success it reports an empty string
 * and logs the path and the stored JSON. On failure it reports an ErrorResult with a fixed
 * user-facing message, prints any exceptions and logs both.
 */
package com.tencent.cos.xml.support;

public final class CosUploadListenerImpl implements UploadListener {

    public final UploadCallback callback;
    public final String cosPath;
    public final String responseJson;

    public CosUploadListenerImpl(UploadCallback callback,
                                 String cosPath,
                                 String responseJson) {
        this.callback = callback;
        this.cosPath = cosPath;
        this.responseJson = responseJson;
    }

    @Override
    public void onSuccess(CosRequest cosRequest, CosResult cosResult
    ) {
        // The callback gets an empty string rather than anything from cosResult, which is not
        // read.
        callback.onSuccess("");
        Logger.log("upLoadFile cosPath success = " + cosPath + ",json = " + responseJson);
    }

    @Override
    public void onFailure(CosRequest cosRequest, ClientException clientException, ServiceException serviceException) {
        // If there is no client exception, the error code is -301. This covers failures that carry
        // only a service exception, or no exception at all.
        if (clientException == null) {
            callback.onFailure(new ErrorResult(-301, "发送失败，请检查网络后再试哦"));
        } else {
            callback.onFailure(new ErrorResult(clientException.errorCode, "发送失败，请检查网络后再试哦"));
        }
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        Logger.log("upLoadFile cosPath exception = " + clientException + ",serviceException = " + serviceException);
    }
}
