/*
 * Keeps only the pattern; each print call builds its own SimpleDateFormat, so no formatter object
 * is shared between calls.
 */
package com.tencent.cos.xml.support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Prints instants in UTC with a SimpleDateFormat pattern. */
public final class DateFormatter {
    public final String pattern;

    public DateFormatter(String pattern) {
        this.pattern = pattern;
    }

    public static DateFormatter forPattern(String pattern) {
        return new DateFormatter(pattern);
    }

    public String print(ReadableInstant instant) {
        // Locale.ROOT fixes any month or day names whatever the device locale, and the zone is
        // forced to UTC before the millis are formatted.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(instant.getMillis()));
    }
}
