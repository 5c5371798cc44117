package com.tencent.cos.xml.support;

/**
 * Values the app keeps for its whole run.
 */
public final class AppGlobals {
    public static String deviceId;
}
