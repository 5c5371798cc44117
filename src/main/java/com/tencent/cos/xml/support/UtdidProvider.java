/*
 * Lazily created singleton that keeps the application context and returns the device utdid from
 * UTDevice.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import com.ta.utdid2.device.UTDevice;

public class UtdidProvider {
    public Context context;
    public static UtdidProvider instance = null;

    public static UtdidProvider getInstance() {
        if (instance == null) {
            instance = new UtdidProvider();
        }
        return instance;
    }

    public void init(Context context) {
        SdkStartup.begin();
        // init must run before getUtdid, or a null context is passed to UTDevice. Storing the
        // application context avoids holding the caller's context.
        this.context = context.getApplicationContext();
    }

    public String getUtdid() {
        try {
            return UTDevice.getUtdid(this.context);
        } catch (Throwable th) {
            AppUtils.reportError(th);
            return "getUtdidEx";
        }
    }
}
