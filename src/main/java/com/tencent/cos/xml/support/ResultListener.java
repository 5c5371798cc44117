package com.tencent.cos.xml.support;

/**
 * Told the outcome of an operation: a status word and a message.
 */
public interface ResultListener {
    void onResult(String status, String message);
}
