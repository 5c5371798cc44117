package com.tencent.cos.xml.support;

/**
 * An analytics event waiting to be sent.
 */
public abstract class BaseEvent {
    public final long time = System.currentTimeMillis();
}
