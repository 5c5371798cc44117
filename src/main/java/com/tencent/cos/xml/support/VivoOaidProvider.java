/*
 * Queries a fixed content URI under AUTHORITY and returns the value column of the first row. The
 * result is an empty string when there is no cursor or no row, when the value is null, or when the
 * query throws.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the OAID from vivo's identifier content provider.
 */
public final class VivoOaidProvider extends ContentOaidProvider {
    public static final String AUTHORITY = "com.vivo.vms.IdProvider";

    public VivoOaidProvider(Context context) {
        super(context, AUTHORITY);
    }

    @Override
    public String getOaid() {
        String id = null;
        // try-with-resources accepts a null cursor and closes a real one even if reading fails.
        // The check below handles the null case.
        try (Cursor cursor = context.getContentResolver().query(
                Uri.parse("content://" + AUTHORITY + "/IdentifierId/OAID"), null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Throwable ignored) {
        }
        return id == null ? "" : id;
    }
}
