package com.tencent.cos.xml.support;

import android.annotation.SuppressLint;
import android.content.Context;

import com.taldera.earn.main.bean.NetConfig;

import org.jetbrains.annotations.NotNull;

@SuppressLint("StaticFieldLeak") public final class AdConfig
{
    public static ConfigHolder configHolder;
    public static NetConfig netConfig;

    public static Context appContext;

    /**
     * Returns the stored context, or throws if appContext was never set. It never returns null.
     */
    public static final @NotNull Context getAppContext()
    {
        if (appContext != null) return appContext;
        // always throws for an uninitialized property
        RuntimeChecks.throwUninitializedPropertyAccess("appContext");
        // Unreachable, because the call above always throws.
        throw null;
    }
}
