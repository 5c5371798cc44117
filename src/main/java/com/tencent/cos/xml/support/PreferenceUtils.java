package com.tencent.cos.xml.support;

/**
 * AdUtils under another name; lastShownTime is when the red bubble last showed.
 */
public class PreferenceUtils extends AdUtils {
    public static long lastShownTime;
}
