/*
 * Supplies the explicit component BoundOaidProvider binds to: the device id service class inside
 * the ZUI package, named by package and class.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.Intent;

/**
 * Reads the OAID from the ZUI device id service.
 */
public final class LenovoOaidProvider extends BoundOaidProvider {

    public LenovoOaidProvider(Context context, OaidResultCallback callback) {
        super(context, callback);
    }

    @Override
    public Intent serviceIntent() {
        return new Intent().setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
    }
}
