package com.tencent.cos.xml.support;

/**
 * A loaded reward ad as AdListener2 receives it.
 */
public interface AdEvent {
    void show();
}
