/*
 * Imitates a content provider with in-memory tables keyed by the first path segment of each URI.
 * Inserted values are copied, given an increasing _id and appended to their table. A query turns a
 * whole table into a cursor, and a delete drops the row whose id ends the URI. Selection,
 * projection, sort order and updates have no effect.
 */
package com.obrozo.active.ui;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The calendar provider for tests: rows of calendars, events and reminders kept in memory. */
public class CalendarTestProvider extends ContentProvider {
    /**
     * rows creates a table on first use, so querying an unknown table gives an empty cursor with
     * only an _id column.
     */
    public final Map<String, List<ContentValues>> tables = new HashMap<>();
    /**
     * One counter, starting at 1, serves every table, so ids are unique across the provider;
     * inserting into events and then reminders gives ids 1 and 2.
     */
    private long nextId = 1;

    public List<ContentValues> rows(String table) {
        List<ContentValues> list = tables.get(table);
        if (list == null) {
            list = new ArrayList<>();
            tables.put(table, list);
        }
        return list;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Rows come back in insertion order, minus any deleted ones, whatever the query arguments
        // say.
        List<ContentValues> list = rows(uri.getPathSegments().get(0));
        // The columns are the union over all rows in first-seen order, with _id first; a row
        // without a column gets null in it.
        Set<String> columns = new LinkedHashSet<>();
        columns.add("_id");
        for (ContentValues values : list) {
            columns.addAll(values.keySet());
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues values : list) {
            List<Object> row = new ArrayList<>();
            for (String column : columns) {
                row.add(values.get(column));
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copying keeps later changes to the caller's ContentValues out of the stored row.
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put("_id", id);
        rows(uri.getPathSegments().get(0)).add(row);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // parseId reads the last path segment, so the URI must end in a numeric id such as the one
        // insert returns.
        long id = ContentUris.parseId(uri);
        List<ContentValues> list = rows(uri.getPathSegments().get(0));
        for (int i = 0; i < list.size(); i++) {
            // Only the first row with the id is removed and 1 returned; 0 means no row had that
            // id.
            if (list.get(i).getAsLong("_id") == id) {
                list.remove(i);
                return 1;
            }
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
