package com.tencent.cos.xml.support;

/**
 * Listener of one payment: O8〇oO8〇88(amount, productId) when paid, O8〇oO8〇88(code, message)
 * when not (OrderCallback's onResult).
 */
public interface OoOoO8u3007 extends OrderCallback {

    void O8〇oO8〇88(String amount, String points);

    void O8〇oO8〇88(int code, String message);

    @Override
    default void onResult(int code, String message) {
        O8〇oO8〇88(code, message);
    }
}
