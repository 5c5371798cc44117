/*
 * Forwards getPreferredNumber to MessageBuilder.getPrefValue with every argument in the same order
 * and returns its result unchanged.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * MessageBuilder.getPrefValue under another name.
 */
public class PrefHelper extends MessageBuilder {

    public static Object getPreferredNumber(Object defaultValue, PrefStore store, Context context, String file,
            String key, String expression) {
        return getPrefValue(defaultValue, store, context, file, key, expression);
    }
}
