// Stand-in for the Alipay sign-in SDK (com.alipay.sdk.app.AuthTask), which is not served. Sign-in
// is an outside service: this stand-in authorises nobody (resultStatus 6001, cancelled).
// O8〇oO8〇88() closes its loading state.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private final Activity activity;
    private boolean loading;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        loading = showLoading;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", PayTask.NOT_PAID);
        result.put("memo", "用户取消");
        result.put("result", "");
        O8〇oO8〇88();
        return result;
    }

    public void O8〇oO8〇88() {
        loading = false;
    }
}
