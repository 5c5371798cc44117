// Stand-in for the ZYT mediation SDK (not served): its log.
package com.zendeza.mediation.base;

import android.util.Log;

public final class L {
    private static final String TAG = "Mediation";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String format, Object... args) {
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
