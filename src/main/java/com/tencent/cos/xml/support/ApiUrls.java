package com.tencent.cos.xml.support;

/**
 * URLs on the pay host: a user's VIP record and the order path.
 */
public class ApiUrls {
    public static final String PAY_HOST = "http://pay.example";
    public static final String REGISTER_URL = PAY_HOST + "/user/vip/%s";
    public static final String CREATE_ORDER_URL = PAY_HOST + "/order/create";
}
