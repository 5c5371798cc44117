/*
 * Builds a table of era names for each locale once and caches it: every name maps back to its
 * index for parsing, and maxLength bounds how many characters a parser needs to read.
 */
package com.tencent.cos.xml.support;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A locale's era names (before Christ first), from its DateFormatSymbols. */
public final class EraNames {
    public static final Map<Locale, EraNames> cache = new ConcurrentHashMap<>();

    public final String[] longNames;
    public final String[] shortNames;
    public final Map<String, Integer> parseMap = new HashMap<>();
    public final int maxLength;

    public EraNames(Locale locale) {
        longNames = CommonUtils.getDateFormatSymbols(locale).getEras();
        // Short names share the long-name array, so both give the same text.
        shortNames = longNames;
        int max = 0;
        for (int i = 0; i < longNames.length; i++) {
            // A name repeated in the array keeps its later index, and an empty array leaves
            // maxLength at 0.
            parseMap.put(longNames[i], i);
            max = Math.max(max, longNames[i].length());
        }
        maxLength = max;
    }

    public static EraNames forLocale(Locale locale) {
        Locale key = locale == null ? Locale.getDefault() : locale;
        return cache.computeIfAbsent(key, EraNames::new);
    }
}
