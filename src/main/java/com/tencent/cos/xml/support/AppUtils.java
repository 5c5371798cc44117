package com.tencent.cos.xml.support;

import android.util.Log;

public final class AppUtils {

    /**
     * Logs an error that was caught and handled.
     */
    public static void reportError(Throwable throwable) {
        Log.e("AppUtils", "caught error", throwable);
    }
}
