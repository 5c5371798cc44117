package com.tencent.cos.xml.support;

import android.util.Log;

/**
 * The app's log. Messages are written only while debug is on.
 */
public class AppLogger {
    public static final String TAG = "AppLogger";

    public static boolean debug = false;

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void logDebug(String msg) {
        d(TAG, msg);
    }

    public static void logError(String msg) {
        if (debug) {
            Log.e(TAG, msg);
        }
    }
}
