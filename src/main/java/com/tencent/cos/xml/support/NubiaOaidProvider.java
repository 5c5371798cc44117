/*
 * Reads the OAID by calling a method on a vendor content provider through ContentResolver.call,
 * and uses the bundle's id only when its code is 0. A missing bundle, another code or any thrown
 * error all give the empty string.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * Reads the OAID by calling nubia's identity content provider.
 */
public final class NubiaOaidProvider extends ContentOaidProvider {
    public static final String AUTHORITY = "cn.nubia.identity";

    public NubiaOaidProvider(Context context) {
        super(context, AUTHORITY);
    }

    @Override
    public String getOaid() {
        String id = null;
        try {
            // Uses the context held by ContentOaidProvider; the call can throw if the provider is
            // absent, which the catch below absorbs.
            Bundle bundle = context.getContentResolver().call(Uri.parse("content://" + AUTHORITY + "/identity"),
                    "getOAID", null, null);
            if (bundle != null && bundle.getInt("code", -1) == 0) {
                id = bundle.getString("id");
            }
        } catch (Throwable ignored) {
        }
        // Never returns null, so callers test for emptiness rather than null to tell that no id
        // was found.
        return id == null ? "" : id;
    }
}
