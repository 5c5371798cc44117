package com.tencent.cos.xml.support;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Small helpers for logging, text checks and event reports. */
public class VoiceTaskStore {
    public static final String TAG = "VoiceTaskStore";

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Writes the event and its attributes to the log. */
    public static void reportEvent(Context context, String eventName, Map<String, String> attributes) {
        Log.i(TAG, eventName + " " + attributes);
    }
}
