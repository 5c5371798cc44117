package com.tencent.cos.xml.support;

import android.content.Context;

/** The application context, set when the app starts. */
public class AppContext {
    public static Context context;
}
