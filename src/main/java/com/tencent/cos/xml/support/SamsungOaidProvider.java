/*
 * Gives BoundOaidProvider the intent for Samsung's device id service; the context and the result
 * callback pass straight to the base class.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.Intent;

/**
 * Reads the OAID from Samsung's device id service.
 */
public final class SamsungOaidProvider extends BoundOaidProvider {

    public SamsungOaidProvider(Context context, OaidResultCallback callback) {
        super(context, callback);
    }

    @Override
    public Intent serviceIntent() {
        // The package and class are named explicitly, so the intent points at one component.
        return new Intent().setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
    }
}
