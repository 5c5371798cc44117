package com.tencent.cos.xml.support;

import com.sdk.globals.payment.ui.PayActivity;

/**
 * Callback of the pay screen's server config: hides the loading dialog and draws the screen,
 * whether the config came or not.
 */
public class u3007o0O0O0u3007 implements HttpCallback {
    public final PayActivity activity;

    public u3007o0O0O0u3007(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        AppLogger.log("serverConfig = " + data);
        oooOO0OOo.Holder.instance.hide();
        PayActivity.callInitViews(activity);
    }

    @Override
    public void onFailure(HttpException exception) {
        AppLogger.log("serverConfig error = " + exception);
        oooOO0OOo.Holder.instance.hide();
        PayActivity.callInitViews(activity);
    }
}
