package com.tencent.cos.xml.support;

/**
 * The single shared AdStateStore, created when this class loads.
 */
public final class InstanceHolder {
    public static AdStateStore instance = new AdStateStore();
}
