package com.tencent.cos.xml.support;

/**
 * Hears a payment that could not go ahead: the code and the message.
 */
public interface OrderCallback {

    void onResult(int code, String message);
}
