package com.tencent.cos.xml.support;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback of the order request: a created order ({"code":200,"data":{...}}) goes to the payment,
 * anything else fails the payment with the server's code and message.
 */
public class CreateOrderCallback implements HttpCallback {
    public final PayProcessor payProcessor;

    public CreateOrderCallback(PayProcessor payProcessor) {
        this.payProcessor = payProcessor;
    }

    @Override
    public void onSuccess(Object data) {
        AppLogger.log("createOrderId result " + data);
        try {
            JSONObject reply = new JSONObject(String.valueOf(data));
            JSONObject order = reply.optJSONObject("data");
            if (reply.optInt("code") == 200 && order != null) {
                payProcessor.pay(order);
            } else {
                payProcessor.fail(reply.optInt("errcode", -1), reply.optString("errmsg", "创建订单失败"));
            }
        } catch (JSONException e) {
            payProcessor.fail(-1, "创建订单失败");
        }
    }

    @Override
    public void onFailure(HttpException exception) {
        payProcessor.fail(exception.errorCode, "网络错误");
    }
}
