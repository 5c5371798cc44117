/*
 * Adds a second name for the inherited getPrefValue, passing all six arguments in order and
 * returning its result unchanged.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * MessageBuilder.getPrefValue under another name.
 */
public class KotlinUtils extends MessageBuilder {

    public static Object readPrefValue(Object defaultValue, PrefStore store, Context context, String file, String key,
            String expression) {
        return getPrefValue(defaultValue, store, context, file, key, expression);
    }
}
