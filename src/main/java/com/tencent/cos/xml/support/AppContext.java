package com.tencent.cos.xml.support;

import android.app.Application;

/**
 * The application context, set by AppInitManager.setApplication when the app starts.
 */
public class AppContext {
    public static Application application;

    public static Application get() {
        return application;
    }
}
