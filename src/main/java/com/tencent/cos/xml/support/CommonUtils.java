/*
 * Static date-time helpers: null-to-default substitutes for instants, chronologies and zones, a
 * check that a Partial's fields chain by duration type, locale symbol lookup with a fallback,
 * filling a map with resolved zones, and an MD5 wrapper that yields null on failure. The provider
 * slot and the zone-map cache are set up in the static block; the methods shown do not read them.
 */
package com.tencent.cos.xml.support;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class CommonUtils {
    public final static AtomicReference<Map<String, DateZone>> cache;
    public static final Provider defaultProvider = new DefaultProvider();
    public static volatile Provider provider;

    public static class DefaultProvider implements Provider {
    }

    public interface Provider {
    }

    static {
        // provider starts as the default instance and is volatile, so a later replacement is seen
        // by other threads; cache starts out holding null.
        provider = defaultProvider;
        cache = new AtomicReference<>();
    }

    /**
     * Returns true for an empty or one-field partial without any check, and otherwise only when
     * every field's range duration type equals the previous field's duration type.
     */
    public static final boolean hasUniformTypes(Partial partial) {
        TimeUnitType lastFieldType = null;
        if (partial == null) {
            throw new IllegalArgumentException("Partial must not be null");
        }
        int i = 0;
        while (i < partial.size()) {
            AbstractDateTimeField partialField = partial.getField(i);
            // Index 0 is always accepted and only seeds lastFieldType; from index 1 on, a null
            // range duration field or a type mismatch returns false at once.
            if (i <= 0 || (partialField.getRangeDurationField() != null && partialField.getRangeDurationField().getType() == lastFieldType)) {
                lastFieldType = partialField.getDurationField().getType();
                i++;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * getInstance is looked up and called by reflection; if the lookup or the call throws, a new
     * DateFormatSymbols for the locale is built instead.
     */
    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            return (DateFormatSymbols) DateFormatSymbols.class.getMethod("getInstance", new Class[]{Locale.class}).invoke(null, new Object[]{locale});
        } catch (Exception e) {
            return new DateFormatSymbols(locale);
        }
    }

    public static void putEntry(Map<String, DateZone> map, String id, String zoneId) {
        try {
            // The zone is resolved from zoneId but stored under id. A RuntimeException from
            // forId leaves the map unchanged.
            DateZone tz = DateZone.forId(zoneId);
            map.put(id, tz);
        } catch (RuntimeException e) {
        }
    }

    /** MD5 hex of the text, or null when it cannot be computed. */
    public static String digest(String text) {
        try {
            return Md5Utils.md5(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static final long now() {
        return System.currentTimeMillis();
    }

    public static final long timeOrNow(ReadableInstant instant) {
        // A null instant yields the current time.
        return instant == null ? System.currentTimeMillis() : instant.getMillis();
    }

    public static final Chronology orDefaultChronology(Chronology chrono) {
        return chrono == null ? CalendarSystem.getInstance() : chrono;
    }

    public static final DateZone orDefaultZone(DateZone tz) {
        return tz == null ? DateZone.getDefault() : tz;
    }
}
