/*
 * Shared singleton TimeListener whose onTick ignores both of its arguments.
 */
package com.tencent.cos.xml.support;

/**
 * 空实现 NoOpTimeListener 无任何功能
 */
public final class NoOpTimeListener implements TimeListener {
    public static final NoOpTimeListener INSTANCE = new NoOpTimeListener();

    private NoOpTimeListener() {
    }

    public final void onTick(long first, long second) {
    }
}
