/*
 * Single-method interface that turns a content Uri into a Cursor.
 */
package com.tencent.cos.xml.support;

import android.database.Cursor;
import android.net.Uri;

public interface UriQuery {
    Cursor query(Uri uri);
}
