package com.tencent.cos.xml.support;

/**
 * Listener of one payment: O8〇oO8〇88(amount, productId) when paid, O8〇oO8〇88(code, message)
 * when not.
 */
public interface OoOoO8u3007 {

    void O8〇oO8〇88(String amount, String points);

    void O8〇oO8〇88(int code, String message);
}
