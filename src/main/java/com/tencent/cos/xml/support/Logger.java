package com.tencent.cos.xml.support;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.d("Logger", message);
    }
}
