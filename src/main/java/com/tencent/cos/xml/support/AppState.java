package com.tencent.cos.xml.support;

import com.st.few.flash.ui.act.MainActivity;

/**
 * App-wide switches.
 */
public final class AppState {
    public static boolean adDisabled;
    public static boolean weatherEnabled;
    public static boolean hotStart;

    /** Ads are off when switched off or for a VIP. */
    public static boolean isAdDisabled() {
        return adDisabled || isVipActive();
    }

    /** A VIP plan is stored (FieldUtils, prefs "py_coon"). */
    public static boolean isVip() {
        return oou3007O800.〇o0〇o0();
    }

    public static boolean isVipActive() {
        return isVip();
    }

    /**
     * The only account the app signs in to is the VIP account (VipLoginCallback).
     */
    public static boolean isLoggedIn() {
        return isVip();
    }

    /** Four tabs with the weather page in place of the lucky draw, or five with it. */
    public static boolean isWeatherEnabled() {
        return weatherEnabled;
    }

    public static boolean isHotStart() {
        return hotStart;
    }

    /** MainActivity has been set up and is alive. */
    public static boolean isReady() {
        return !MainActivity.isFirstRun;
    }
}
