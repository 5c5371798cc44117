// Stand-in for WeChat OpenSDK's API (com.tencent.mm.opensdk.openapi.IWXAPI), not served.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
