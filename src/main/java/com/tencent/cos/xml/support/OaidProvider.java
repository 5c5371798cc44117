package com.tencent.cos.xml.support;

import android.os.IBinder;
import android.os.IInterface;

/**
 * One vendor's way to read the device's OAID. A provider that is not ready connects when it gets
 * its callback and reports through it; the two names of each step (connect/bind, release/unbind,
 * isLimited/isTrackingLimited) are one step.
 */
public interface OaidProvider extends OaidInterface, OaidServiceCallback {
    boolean isSupported();

    default boolean isReady() {
        return false;
    }

    @Override
    default String getOaid() {
        return "";
    }

    @Override
    default boolean isLimited() {
        return isTrackingLimited();
    }

    default boolean isTrackingLimited() {
        return false;
    }

    default void setCallback(OaidResultCallback callback) {
        connect(callback);
    }

    default void connect(OaidResultCallback callback) {
        bind(callback);
    }

    default void bind(OaidResultCallback callback) {
    }

    default void release() {
        unbind();
    }

    default void unbind() {
    }

    @Override
    default void onServiceConnected(IInterface service) {
    }

    /** A provider is a local object: it exposes no binder. */
    @Override
    default IBinder asBinder() {
        return null;
    }
}
