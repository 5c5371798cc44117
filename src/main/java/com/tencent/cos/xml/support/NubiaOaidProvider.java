package com.tencent.cos.xml.support;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * Reads the OAID by calling nubia's identity content provider; the answer is at hand at once.
 */
public final class NubiaOaidProvider implements OaidProvider {
    public static final String AUTHORITY = "cn.nubia.identity";
    public final Context context;

    public NubiaOaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
    }

    @Override
    public String getOaid() {
        String id = null;
        try {
            Bundle bundle = context.getContentResolver().call(Uri.parse("content://" + AUTHORITY + "/identity"),
                    "getOAID", null, null);
            if (bundle != null && bundle.getInt("code", -1) == 0) {
                id = bundle.getString("id");
            }
        } catch (Throwable ignored) {
        }
        return id == null ? "" : id;
    }
}
