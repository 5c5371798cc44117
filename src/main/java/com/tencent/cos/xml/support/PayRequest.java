package com.tencent.cos.xml.support;

/**
 * One payment request: the product and the listener of its result.
 */
public class PayRequest {
    public final String productId;
    public final PayListener listener;

    public PayRequest(String productId, PayListener listener) {
        this.productId = productId;
        this.listener = listener;
    }
}
