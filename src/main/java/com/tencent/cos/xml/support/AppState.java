package com.tencent.cos.xml.support;

/**
 * App-wide switches.
 */
public final class AppState {
    public static boolean adDisabled;

    public static boolean isAdDisabled() {
        return adDisabled;
    }

    /** A VIP is a user whose stored VIP type is not 0 (none). */
    public static boolean isVip() {
        return FieldUtils.getVipType() != 0;
    }

    public static boolean isVipActive() {
        return isVip();
    }
}
