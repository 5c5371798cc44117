package com.tencent.cos.xml.support;

/**
 * Listener of one payment: onPaySuccess(amount, productId) when paid, onPayFailure(code, message)
 * when not (OrderCallback's onResult).
 */
public interface PayListener extends OrderCallback {

    void onPaySuccess(String amount, String productId);

    void onPayFailure(int code, String message);

    @Override
    default void onResult(int code, String message) {
        onPayFailure(code, message);
    }
}
