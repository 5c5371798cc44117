/*
 * Starts payment of one server-created order and delivers the outcome to the request's PayListener
 * on the main thread. Before paying, it stores the order number and the request in static fields
 * of oou3007O800; the request field is cleared again on Alipay success or through fail. Alipay's
 * blocking payV2 runs on a new thread, while WeChat gets a PayReq, and only a send that fails is
 * reported from here.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONObject;

import java.util.Map;

/**
 * Pays one created order: payWay 1 through WeChat (PayContext's IWXAPI), 2 through Alipay
 * (PayTask, off the main thread). The request's listener hears the result on the main thread:
 * Alipay's "9000" is paid, every other answer is not.
 */
public class PayProcessor {
    public final int payWay;
    public final PayRequest request;
    public final Activity activity;
    /**
     * Bound to the main looper, so every listener call runs on the UI thread, whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PayProcessor(int payWay, PayRequest request, Activity activity) {
        this.payWay = payWay;
        this.request = request;
        this.activity = activity;
    }

    /** Pays the order the server created. */
    public void pay(final JSONObject order) {
        // An order without order_no is turned away before any static field is set, by posting
        // OrderInfoErrorTask with the listener to the main thread.
        if (order.optString("order_no").isEmpty()) {
            handler.post(new OrderInfoErrorTask(request.listener));
            return;
        }
        oou3007O800.〇Ooo = order.optString("order_no");
        oou3007O800.O8〇oO8〇88 = request;
        if (payWay == 2) {
            // payV2 blocks until the user leaves Alipay, so it must not run on the main thread.
            new Thread(() -> {
                Map<String, String> result = new PayTask(activity).payV2(order.toString(), true);
                String status = result.get("resultStatus");
                handler.post(() -> {
                    if ("9000".equals(status)) {
                        oou3007O800.O8〇oO8〇88 = null;
                        request.listener.onPaySuccess(order.optString("total_amount"), request.productId);
                    } else {
                        // Example: resultStatus "6001" is passed on as code 6001 along with the
                        // memo; a missing or non-numeric status becomes -1 through parseCode.
                        fail(parseCode(status), result.get("memo"));
                    }
                });
            }).start();
        } else {
            IWXAPI wxApi = PayContextHolder.Holder.instance.wxApi;
            if (wxApi == null) {
                fail(-1, "微信支付不可用");
                return;
            }
            PayReq req = new PayReq();
            req.appId = PayContextHolder.Holder.instance.config.getWxAppId();
            req.prepayId = order.optString("order_no");
            req.nonceStr = order.optString("order_no");
            // Whole seconds since the epoch; for example, 12345678 ms becomes "12345".
            req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            req.packageValue = "Sign=WXPay";
            // A false return means the request never reached WeChat; a true return says nothing
            // about the payment's outcome, which this class does not receive.
            if (!wxApi.sendReq(req)) {
                fail(-1, "微信支付请求失败");
            }
        }
    }

    /** The payment failed: the listener hears the code and message on the main thread. */
    public void fail(final int code, final String message) {
        // Clears the stored request so it is not held once the payment has ended.
        oou3007O800.O8〇oO8〇88 = null;
        handler.post(() -> request.listener.onPayFailure(code, message));
    }

    /**
     * Integer.parseInt(null) also throws NumberFormatException, so a missing status gives -1 as
     * well.
     */
    static int parseCode(String status) {
        try {
            return Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
