package com.tencent.cos.xml.support;

/**
 * Whether the AppLog SDK has been started in this process (MainActivity starts it once).
 */
public final class TouFangState {
    public static boolean initialized;
}
