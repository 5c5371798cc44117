// Stand-in for WeChat OpenSDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory), not served.
// Sign-in and payment are outside services: there is no WeChat app behind this API, so an app id
// registers but no request is ever taken (sendReq answers false: nothing paid, nobody signed in).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                if (TextUtils.isEmpty(id)) {
                    return false;
                }
                registeredAppId = id;
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
