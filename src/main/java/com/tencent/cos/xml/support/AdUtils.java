package com.tencent.cos.xml.support;

import android.content.SharedPreferences;

/**
 * AppUtils plus the app's default preferences (set by MainApplication).
 */
public class AdUtils extends AppUtils {
    public static SharedPreferences defaultPrefs;

    public static boolean getBooleanPref(String key, boolean defaultValue) {
        return defaultPrefs.getBoolean(key, defaultValue);
    }

    public static void putBooleanPref(String key, boolean value) {
        defaultPrefs.edit().putBoolean(key, value).apply();
    }

    public static String toJson(Object value) {
        return new com.google.gson.Gson().toJson(value);
    }

    public static int getIntPref(String key, int defaultValue) {
        return defaultPrefs.getInt(key, defaultValue);
    }

    public static Long getObject(String key, Long defaultValue) {
        return defaultPrefs.getLong(key, defaultValue);
    }

    public static void saveToCache(String key, long value) {
        defaultPrefs.edit().putLong(key, value).apply();
    }

    /**
     * Tells the user why an action did not go ahead.
     */
    public static void reportEvent(String message) {
        ToastUtil.show(message);
    }
}
