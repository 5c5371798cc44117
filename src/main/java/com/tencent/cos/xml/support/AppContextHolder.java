package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand.
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context context;

    public static AppContextHolder instance() {
        return INSTANCE;
    }
}
