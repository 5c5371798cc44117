package com.tencent.cos.xml.support;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * String building under the names its callers use, and the read of a stored preference with a
 * default.
 */
public class MessageBuilder {

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return create(start);
    }

    public static StringBuilder begin(String start) {
        return create(start);
    }

    public static StringBuilder start(String start) {
        return create(start);
    }

    public static StringBuilder startWith(String start) {
        return create(start);
    }

    public static StringBuilder newBuilder(String start) {
        return create(start);
    }

    public static StringBuilder build(String start) {
        return create(start);
    }

    /**
     * The parts joined into one string.
     */
    public static String build(Object first, Object... rest) {
        return first + concat(rest);
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String buildKey(String prefix, int index) {
        return prefix + index;
    }

    /**
     * Appends the length of value modulo mod, one digit for mod 10.
     */
    public static void appendLengthMod(String value, int mod, StringBuilder sb) {
        sb.append(value.length() % mod);
    }

    /**
     * The value stored under key in file, or defaultValue; a null result fails with expression as
     * the message.
     */
    public static Object getPrefValue(Object defaultValue, PrefStore store, Context context, String file, String key,
            String expression) {
        Object value = store.getValue(context, file, key, defaultValue);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static Object getValue(Object defaultValue, PrefStore store, Context context, String file, String key,
            String expression) {
        return getPrefValue(defaultValue, store, context, file, key, expression);
    }

    public static Object getNumber(Object defaultValue, PrefStore store, Context context, String file, String key,
            String expression) {
        return getPrefValue(defaultValue, store, context, file, key, expression);
    }

}
