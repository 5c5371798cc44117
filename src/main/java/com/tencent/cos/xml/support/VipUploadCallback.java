package com.tencent.cos.xml.support;

/**
 * Callback of the VIP record upload after a payment: logs the outcome.
 */
public class VipUploadCallback implements HttpCallback {

    @Override
    public void onSuccess(Object data) {
        AppLogger.log("upload vipInfo onSuccess = " + data);
    }

    @Override
    public void onFailure(HttpException exception) {
        AppLogger.log("upload vipInfo onFailure = " + exception);
    }
}
