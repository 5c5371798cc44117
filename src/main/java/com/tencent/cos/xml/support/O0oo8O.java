package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * MessageBuilder.getPrefValue under an obfuscated name.
 */
public class O0oo8O extends MessageBuilder {

    public static Object O8〇oO8〇88(Object defaultValue, PrefStore store, Context context, String file, String key,
            String expression) {
        return getPrefValue(defaultValue, store, context, file, key, expression);
    }
}
