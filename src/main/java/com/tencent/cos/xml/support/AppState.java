package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * App-wide switches.
 */
public final class AppState {
    public static boolean adDisabled;

    public static boolean isAdDisabled() {
        return adDisabled;
    }

    /**
     * VIP type kept in the payment prefs "py_coon": 0 none, 1 permanent, 2 year, 3 month.
     */
    public static boolean isVip() {
        return AppContext.get().getSharedPreferences("py_coon", Context.MODE_PRIVATE).getInt("vip_type", 0) != 0;
    }

    /**
     * The only account the app signs in to is the VIP account (VipLoginCallback).
     */
    public static boolean isLoggedIn() {
        return isVip();
    }
}
