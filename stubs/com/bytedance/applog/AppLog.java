// Stand-in for ByteDance's AppLog SDK (com.bytedance.applog.AppLog), which is not served: it keeps
// the config it is started with and reports nothing anywhere.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    private static boolean enableLog;
    private static InitConfig config;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static synchronized void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (enableLog) {
            Log.d("AppLog", "init aid=" + initConfig.getAid() + " channel=" + initConfig.getChannel());
        }
    }
}
