/*
 * Sends every log call through one static debug switch: the d, log, debug and logTagged variants
 * write at debug level, info and logInfo at info level, and logError at error level.
 */
package com.tencent.cos.xml.support;

import android.util.Log;

/**
 * The app's log. Messages are written only while debug is on.
 */
public class AppLogger {
    public static final String TAG = "AppLogger";

    /**
     * Starts false, so nothing reaches logcat until some code sets it true at run time.
     */
    public static boolean debug = false;

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean isLogEnabled() {
        return debug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    /**
     * Overloads without a tag log under TAG.
     */
    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void logDebug(String msg) {
        d(TAG, msg);
    }

    public static void logTagged(String tag, String msg) {
        d(tag, msg);
    }

    public static void logInfo(String msg) {
        if (debug) {
            Log.i(TAG, msg);
        }
    }

    public static void info(String msg) {
        logInfo(msg);
    }

    public static void info(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void logError(String msg) {
        if (debug) {
            Log.e(TAG, msg);
        }
    }
}
