package com.tencent.cos.xml.support;

/**
 * Preferred bitmap pixel formats.
 */
public enum BitmapConfig {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    /** Default config. */
    public static final BitmapConfig DEFAULT = PREFER_ARGB_8888;
}
