package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The client device id: a random UUID made on first use and kept in the app's preferences.
 */
public final class CdidUtils {
    public static final String PREFS = "device_cdid";

    public static synchronized String getCdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cdid = prefs.getString("cdid", null);
        if (cdid == null) {
            cdid = UUID.randomUUID().toString();
            prefs.edit().putString("cdid", cdid).apply();
        }
        return cdid;
    }
}
