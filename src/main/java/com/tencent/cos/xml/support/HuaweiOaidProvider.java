/*
 * Supplies the intent BoundOaidProvider binds to: the OPENIDS service action, restricted by
 * setPackage to the HMS core package.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.Intent;

/**
 * Reads the OAID from the HMS id service.
 */
public final class HuaweiOaidProvider extends BoundOaidProvider {

    public HuaweiOaidProvider(Context context, OaidResultCallback callback) {
        super(context, callback);
    }

    @Override
    public Intent serviceIntent() {
        return new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid");
    }
}
