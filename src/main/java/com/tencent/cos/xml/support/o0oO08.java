package com.tencent.cos.xml.support;

/**
 * One payment request: the product and the listener of its result.
 */
public class o0oO08 {
    public final String productId;
    public final OoOoO8u3007 listener;

    public o0oO08(String productId, OoOoO8u3007 listener) {
        this.productId = productId;
        this.listener = listener;
    }
}
