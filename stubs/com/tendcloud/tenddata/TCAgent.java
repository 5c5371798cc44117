// Stand-in for TalkingData's analytics SDK (com.tendcloud.tenddata.TCAgent), which is not served:
// it keeps the page timings in memory and writes them to the log when LOG_ON is set.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TCAgent {
    public static boolean LOG_ON = false;
    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static String appId;
    private static String channel;

    public static synchronized void init(Context context, String appId, String channel) {
        TCAgent.appId = appId;
        TCAgent.channel = channel;
        log("init appId=" + appId + " channel=" + channel);
    }

    public static synchronized void onPageStart(Context context, String pageName) {
        pageStarts.put(pageName, System.currentTimeMillis());
        log("page start " + pageName);
    }

    public static synchronized void onPageEnd(Context context, String pageName) {
        Long start = pageStarts.remove(pageName);
        log("page end " + pageName + (start == null ? "" : " after " + (System.currentTimeMillis() - start) + " ms"));
    }

    public static synchronized void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " " + label);
    }

    private static void log(String message) {
        if (LOG_ON) {
            Log.d("TCAgent", message);
        }
    }
}
