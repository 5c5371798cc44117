package com.tencent.cos.xml.support;

/**
 * App-wide switches.
 */
public final class AppState {
    public static boolean adDisabled;

    public static boolean isAdDisabled() {
        return adDisabled;
    }

    /** Whether the user holds any VIP type. */
    public static boolean isVip() {
        return FieldUtils.getVipType() != 0;
    }
}
