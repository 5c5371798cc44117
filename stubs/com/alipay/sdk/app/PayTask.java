// Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask), which is not served. Billing is
// an outside service: this stand-in never takes money, so every payment answers "not paid"
// (resultStatus 6001, cancelled). Only a test may set another answer, with setResultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String NOT_PAID = "6001";
    private static String resultStatus = NOT_PAID;

    private final Activity activity;
    private boolean loading;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the resultStatus the next payments answer ("9000" is Alipay's paid). */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        loading = showLoading;
        Map<String, String> result = new HashMap<>();
        String status = resultStatus;
        result.put("resultStatus", status);
        result.put("memo", NOT_PAID.equals(status) ? "用户取消" : "");
        result.put("result", "");
        dismissLoading();
        return result;
    }

    public void dismissLoading() {
        loading = false;
    }
}
