/*
 * Adapts a PayTask to the PayLoading callback: dismiss hides the task's loading indicator, and
 * onShow does nothing.
 */
package com.tencent.cos.xml.support;

import com.alipay.sdk.app.PayTask;

public class LoadingDialogCallback implements PayLoading.Callback {

    public final PayTask payTask;

    public LoadingDialogCallback(PayTask payTask) {
        this.payTask = payTask;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void dismiss() {
        payTask.dismissLoading();
    }
}
