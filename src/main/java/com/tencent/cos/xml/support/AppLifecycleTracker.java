package com.tencent.cos.xml.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the started activities and tells its listeners when the app comes to the foreground (the
 * first start, with that activity) and when it goes to the background (the last stop). Activities
 * started before it was registered are not counted when they stop.
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static AppLifecycleTracker instance;

    public final List<LifecycleListener> listeners = new ArrayList<>();
    private final Set<Activity> started = new HashSet<>();

    public interface LifecycleListener {
        void onForeground(Activity activity);

        void onBackground();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean first = started.isEmpty();
        if (started.add(activity) && first) {
            for (LifecycleListener listener : listeners) {
                listener.onForeground(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started.remove(activity) && started.isEmpty()) {
            for (LifecycleListener listener : listeners) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
