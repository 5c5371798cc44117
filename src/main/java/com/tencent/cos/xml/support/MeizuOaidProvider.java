/*
 * Queries the Flyme open id content provider for the OAID. It passes "oaid" as the selection
 * argument and reads the "value" column of the first row.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the OAID from Flyme's open id content provider.
 */
public final class MeizuOaidProvider extends ContentOaidProvider {
    public static final String AUTHORITY = "com.meizu.flyme.openidsdk";

    public MeizuOaidProvider(Context context) {
        super(context, AUTHORITY);
    }

    @Override
    public String getOaid() {
        String id = null;
        // Try-with-resources closes the cursor on every path, including when an exception is
        // thrown.
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + AUTHORITY + "/"),
                null, null, new String[]{"oaid"}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Throwable ignored) {
        }
        // A thrown error, a null cursor, an empty result or a null value each give the empty
        // string rather than null.
        return id == null ? "" : id;
    }
}
