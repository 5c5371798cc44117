package com.tencent.cos.xml.support;

import android.app.Application;
import android.os.Handler;

/**
 * The banner task's globals, set by AppInitManager.initSdk; cachedId is filled by CachedIdLoader.
 */
public final class BannerTask {
    public static Application application;
    public static Handler mainHandler;
    public static GlobalConfig globalConfig;
    public static ActivityState activityState;
    public static SwitchConfig switchConfig;
    public static volatile String cachedId;
}
