package com.tencent.cos.xml.support;

/**
 * Hears the start, stop and destroy of the screen it belongs to.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
