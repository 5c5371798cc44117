package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * The application context and the Kotlin checks under one name.
 */
public class AppContextHolder extends KotlinIntrinsics {

    public static Context getContext() {
        return AppContext.get();
    }
}
