/*
 * Creates an IWXAPI, registers the configured WeChat app id with it and stores the handle on the
 * PayContext; this happens only when the id is non-empty.
 */
package com.tencent.cos.xml.support;

import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxRegisterTask implements Runnable {
    public final PayContext payContext;

    public WxRegisterTask(PayContext context) {
        this.payContext = context;
    }

    @Override
    public void run() {
        // Any exception, including one from a null config or context, is swallowed and leaves
        // wxApi unchanged.
        try {
            if (!TextUtils.isEmpty(payContext.config.getWxAppId())) {
                IWXAPI wxApi = WXAPIFactory.createWXAPI(payContext.context, null);
                wxApi.registerApp(payContext.config.getWxAppId());
                payContext.wxApi = wxApi;
            }
        } catch (Exception e) {
        }
    }
}
