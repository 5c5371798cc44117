package com.tencent.cos.xml.support;

/**
 * String values in the app's default preferences.
 */
public class SpUtils {
    public static final SpUtils instance = new SpUtils();

    public static SpUtils getInstance() {
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return AdUtils.defaultPrefs.getString(key, defaultValue);
    }
}
