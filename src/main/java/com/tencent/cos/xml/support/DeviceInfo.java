package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * The device the collectors describe, reached through its context.
 */
public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }
}
