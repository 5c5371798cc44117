/*
 * Opens AdActivity when the app returns to the foreground after more than 30 seconds in the
 * background. init registers one shared AppLifecycleTracker and adds a listener to it. The
 * listener's onBackground stamps lastPauseTime. Its onForeground checks adAllowed, the elapsed
 * time, the session key and the activity type, in that order, before starting the ad screen.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.st.few.flash.ui.act.AdActivity;
import com.st.few.flash.ui.act.LdLauncher;

public class ForegroundAdTrigger {
    /**
     * This is set at class load, so a foreground event within 30 seconds of that, before any
     * background event, opens no ad.
     */
    public static long lastPauseTime = System.currentTimeMillis();
    public static String sessionKey;

    /**
     * When false, the next foreground event opens no ad and resets this to true, so clearing it
     * skips exactly one return.
     */
    public static boolean adAllowed = true;

    /**
     * 后台态切换到前台，间隔30s再次打开广告页
     */
    public static void init(Application application) {
        // The key is captured once; after the current key changes, foreground events open no ad.
        sessionKey = UserManager2.getCurrentKey();
        WeatherLog.log("initApp_listenActivityEvent_start");
        // The tracker is registered only once, but each init call adds another listener to it.
        if (AppLifecycleTracker.instance == null) {
            application.registerActivityLifecycleCallbacks(AppLifecycleTracker.instance = new AppLifecycleTracker());
        }
        AppLifecycleTracker tracker = AppLifecycleTracker.instance;
        tracker.listeners.add(new AppLifecycleTracker.LifecycleListener() {
            @Override
            public void onForeground(Activity activity) {
                if (!adAllowed) {
                    adAllowed = true;
                    return;
                }
                if (System.currentTimeMillis() - lastPauseTime <= 30 * 1000) {
                    return;
                }
                if (!TextUtils.equals(sessionKey, UserManager2.getCurrentKey())) {
                    return;
                }
                // Only BaseActivity screens trigger the ad, and LdLauncher never does.
                if (!(activity instanceof BaseActivity) || (activity instanceof LdLauncher)){
                    return;
                }
                Intent adActivityIntent = new Intent(application.getApplicationContext(), AdActivity.class);
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                adActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(adActivityIntent);


            }

            @Override
            public void onBackground() {
                lastPauseTime = System.currentTimeMillis();
            }

        });
        WeatherLog.log("initApp_listenActivityEvent_end");
    }

}
