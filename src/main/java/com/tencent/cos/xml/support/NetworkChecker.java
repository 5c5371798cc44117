package com.tencent.cos.xml.support;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device's network is in the given state. Works from any thread: the application
 * comes from the process itself.
 */
public final class NetworkChecker {

    public static boolean isAvailable(NetworkState state) {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return (info != null && info.isConnected()) == (state == NetworkState.CONNECTED);
    }
}
