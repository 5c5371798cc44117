package com.tencent.cos.xml.support;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the OAID from vivo's identifier content provider; the answer is at hand at once.
 */
public final class VivoOaidProvider implements OaidProvider {
    public static final String AUTHORITY = "com.vivo.vms.IdProvider";
    public final Context context;

    public VivoOaidProvider(Context context) {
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
