/*
 * Single-method callback that receives one boolean result when something finishes.
 */
package com.tencent.cos.xml.support;

public interface FinishCallback {
    void onFinished(boolean success);
}
