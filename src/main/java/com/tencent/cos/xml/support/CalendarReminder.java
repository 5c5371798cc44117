/*
 * Adds a titled event with a reminder to the device calendar through the calendar content
 * provider. It uses the first calendar the provider lists. If there is none, it first inserts a
 * local calendar and queries again. It then inserts the event and, only if that insert returns a
 * Uri, a popup reminder linked to the new event id.
 */
package com.tencent.cos.xml.support;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarReminder {
    /**
     * Returns the _id of the first calendar row, or -1 when the query gives no cursor or no rows;
     * the finally block closes the cursor on both paths.
     */
    public static int queryCalendarId(Context context) {
        Cursor query = context.getContentResolver().query(Uri.parse("content://com.android.calendar/calendars"), null, null, null, null);
        if (query == null) {
            if (query != null) {
                query.close();
            }
            return -1;
        }
        try {
            if (query.getCount() > 0) {
                query.moveToFirst();
                return query.getInt(query.getColumnIndex("_id"));
            }
            return -1;
        } finally {
            query.close();
        }
    }

    public static void addEvent(Context context, String title, String description, long time) {
        TimeZone timeZone;
        ContentValues values;
        int queryCalendarId = queryCalendarId(context);
        if (queryCalendarId < 0) {
            // No calendar yet: create a local one through the sync adapter interface
            timeZone = TimeZone.getDefault();
            values = new ContentValues();
            values.put("name", "bsq");
            values.put("account_name", "bsq_account");
            values.put("account_type", "com.gd.bsq.calendar");
            values.put("calendar_displayName", "签到提醒");
            values.put("visible", 1);
            values.put("calendar_color", Color.BLUE);
            values.put("calendar_access_level", CalendarContract.Calendars.CAL_ACCESS_OWNER);
            values.put("sync_events", 1);
            values.put("calendar_timezone", timeZone.getID());
            values.put("ownerAccount", "bsq_account");
            values.put("canOrganizerRespond", 0);
            // The provider lets only a sync adapter create calendars, so the Uri carries
            // caller_is_syncadapter together with the same account name and type that are put in
            // the values.
            Uri insert = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/calendars").buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", "bsq_account").appendQueryParameter("account_type", "com.gd.bsq.calendar").build(), values);
            // A null Uri counts as id -1 and stops the method. On success the code queries again
            // instead of using the inserted id, so the id that comes back is that of the first
            // listed row.
            if ((insert == null ? -1L : ContentUris.parseId(insert)) >= 0) {
                queryCalendarId = queryCalendarId(context);
            } else {
                queryCalendarId = -1;
            }
        }
        // Returns without any error when no calendar could be found or created.
        if (queryCalendarId < 0) {
            return;
        }
        ContentValues eventValues = new ContentValues();
        eventValues.put("title", title);
        eventValues.put("description", description);
        eventValues.put("calendar_id", Integer.valueOf(queryCalendarId));
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        // Reading the time back from the Calendar gives the same value as time, so the event
        // starts exactly at the given millisecond.
        long eventStart = instance.getTime().getTime();
        // The event lasts one day minus one minute
        instance.setTimeInMillis(time + 86400000L - 60000L);
        // For example, time 0 gives a dtend of 86340000, which is 23 hours and 59 minutes later.
        long eventEnd = instance.getTime().getTime();
        eventValues.put("dtstart", Long.valueOf(eventStart));
        eventValues.put("dtend", Long.valueOf(eventEnd));
        eventValues.put("hasAlarm", 1);
        // The event timezone is fixed, while a calendar created above uses the device default
        // zone.
        eventValues.put("eventTimezone", "Asia/Shanghai");
        Uri eventUri = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), eventValues);
        if (eventUri != null) {
            values = new ContentValues();
            values.put("event_id", Long.valueOf(ContentUris.parseId(eventUri)));
            // Two minutes: the alert fires two minutes before dtstart.
            values.put("minutes", Integer.valueOf(2));
            values.put("method", CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), values);
        }
    }
}
