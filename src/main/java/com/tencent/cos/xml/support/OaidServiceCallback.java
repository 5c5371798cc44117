package com.tencent.cos.xml.support;

import android.os.IInterface;

/**
 * Events of a device id service connection.
 */
public interface OaidServiceCallback {
    void onServiceConnected(IInterface service);

    default void onServiceDisconnected() {
    }

    default void onError() {
        onServiceDisconnected();
    }
}
