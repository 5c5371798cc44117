/*
 * Singleton whose getContext calls AppContext.get() on each call, so it returns whatever that
 * holds at that moment.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * The application context behind a singleton.
 */
public final class GlobalMgr {
    private static final GlobalMgr INSTANCE = new GlobalMgr();

    public static GlobalMgr getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContext.get();
    }
}
