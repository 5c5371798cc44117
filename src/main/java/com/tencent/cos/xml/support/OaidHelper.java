/*
 * Returns the device's OAID and its tracking-limit flag as a two-entry map. The preferences are
 * read first; only when they hold no id does it run ManufacturerCheckTask on the calling thread
 * and wait up to three seconds for its callback. A new id is written back so later calls skip the
 * lookup, and null comes back when no id is found.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The device's OAID as a small map ("id", "is_track_limited"), read once through this device's
 * provider and then kept in the given preferences.
 */
public final class OaidHelper {
    public static final String KEY_OAID = "oaid_id";
    public static final String KEY_LIMITED = "oaid_limited";

    public static Map<String, String> getOaid(Context context, SharedPreferences prefs) {
        String id = prefs == null ? null : prefs.getString(KEY_OAID, null);
        boolean limited = prefs != null && prefs.getBoolean(KEY_LIMITED, false);
        if (TextUtils.isEmpty(id)) {
            // Single-element arrays let the callback lambda hand its results back, since captured
            // locals must be effectively final.
            final String[] answer = new String[1];
            final boolean[] limit = new boolean[1];
            final CountDownLatch done = new CountDownLatch(1);
            new ManufacturerCheckTask(CompanionHolder.Companion, (valid, provider) -> {
                if (valid && provider != null) {
                    answer[0] = provider.getOaid();
                    limit[0] = provider.isLimited();
                }
                done.countDown();
            }, context).run();
            try {
                // If the callback has not fired within 3000 ms the wait simply ends, answer[0] is
                // still null and the method returns null.
                done.await(3000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so code further up still sees the interruption.
                Thread.currentThread().interrupt();
            }
            id = answer[0];
            limited = limit[0];
            if (TextUtils.isEmpty(id)) {
                return null;
            }
            if (prefs != null) {
                // apply writes in the background; the id and flag are saved together so the next
                // call can answer from preferences.
                prefs.edit().putString(KEY_OAID, id).putBoolean(KEY_LIMITED, limited).apply();
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The flag goes into the map as the text "true" or "false".
        map.put("is_track_limited", String.valueOf(limited));
        return map;
    }
}
