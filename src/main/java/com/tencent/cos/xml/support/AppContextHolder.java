package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * The application context under another name.
 */
public class AppContextHolder {

    public static Context getContext() {
        return AppContext.get();
    }
}
