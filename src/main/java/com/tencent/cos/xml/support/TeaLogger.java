/*
 * Writes log lines under the tag TeaLog: debug output only while debugEnabled is true, errors
 * always.
 */
package com.tencent.cos.xml.support;

import android.util.Log;

/**
 * 统一Log输出方法，方便统一管理log输出
 */

public class TeaLogger {

    /**
     * Off by default; set it to true to see debug messages.
     */
    public static boolean debugEnabled = false;

    public static void debug(String msg, Throwable t){
        if(debugEnabled){
            Log.d("TeaLog",msg,t);
        }
    }

    /**
     * 重要的错误日志，始终输出
     */
    public static void error(Throwable e) {
        Log.e("TeaLog", "U SHALL NOT PASS!", e);
    }
}
