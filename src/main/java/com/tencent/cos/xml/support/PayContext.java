/*
 * Holds the payment configuration, the Android context, the WeChat API handle and the user info as
 * public fields, and exposes a shared instance through a nested holder.
 */
package com.tencent.cos.xml.support;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.UserInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class PayContext {
    public PaymentConfig config;
    public Context context;
    public IWXAPI wxApi;
    public UserInfo userInfo;

    /**
     * The nested holder takes its instance from the top-level PayContextHolder's Holder, so both
     * refer to the same object.
     */
    public static class PayContextHolder {
        @SuppressLint("StaticFieldLeak")
        public static final PayContext instance = com.tencent.cos.xml.support.PayContextHolder.Holder.instance;
    }

    public Context getContext() {
        return context;
    }
}
