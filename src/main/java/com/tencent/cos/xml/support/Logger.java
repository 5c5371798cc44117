/*
 * Adds a static debug log under the fixed "Logger" tag.
 */
package com.tencent.cos.xml.support;

import android.util.Log;
/**
 * AppLogger under another name.
 */
public class Logger extends AppLogger {

    public static void log(String message) {
        Log.d("Logger", message);
    }
}
