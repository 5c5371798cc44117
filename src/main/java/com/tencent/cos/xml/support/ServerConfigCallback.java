package com.tencent.cos.xml.support;

import com.sdk.globals.payment.ui.PayActivity;

/**
 * Callback of the pay screen's server config: hides the loading dialog and draws the screen,
 * whether the config came or not.
 */
public class ServerConfigCallback implements HttpCallback {
    public final PayActivity activity;

    public ServerConfigCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        AppLogger.log("serverConfig = " + data);
        SharedLoadingDialog.Holder.instance.hide();
        PayActivity.callInitViews(activity);
    }

    @Override
    public void onFailure(HttpException exception) {
        AppLogger.log("serverConfig error = " + exception);
        SharedLoadingDialog.Holder.instance.hide();
        PayActivity.callInitViews(activity);
    }
}
