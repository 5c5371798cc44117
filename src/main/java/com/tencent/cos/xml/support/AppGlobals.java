package com.tencent.cos.xml.support;

/**
 * Values the app keeps for its whole run.
 */
public final class AppGlobals {
    /** The device's OAID, set by CachedIdLoader. */
    public static volatile String deviceId;
}
