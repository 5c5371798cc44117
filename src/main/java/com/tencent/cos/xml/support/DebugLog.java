/*
 * Turns debug logging on only when a marker file exists under external storage, checked once when
 * the class loads; debug writes prefixed messages solely while that flag is set.
 */
package com.tencent.cos.xml.support;

import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * 轻量级调试日志管理器
 */
public class DebugLog {
    public static final String TAG = TextDecoder.decode("");
    public static boolean debuggable = false;

    static {
        // 初始化调试状态
        TextDecoder.decode("");
        TextDecoder.decode("");
        TextDecoder.decode("");

        // A failure while checking the marker file, such as storage being unavailable, leaves
        // logging disabled.
        try {
            File debugFlag = new File(Environment.getExternalStorageDirectory(), TextDecoder.decode(""));
            debuggable = debugFlag.exists();
        } catch (Exception ex) {
            ex.printStackTrace();
            debuggable = false;
        }
    }

    public static int timeoutMs = 3000;
    public static void debug(String msg) {
        if (debuggable) {
            Log.d(TAG, TextDecoder.decode("") + msg);
        }
    }
}
