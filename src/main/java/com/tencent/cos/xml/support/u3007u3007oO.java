package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * PrefStore under obfuscated names: O8〇oO8〇88(context, file, key, default) reads a value.
 */
public class u3007u3007oO extends PrefStore {

    public static class u3007Ooo {
        public static final u3007u3007oO O8〇oO8〇88 = new u3007u3007oO();
    }

    public <T> T O8〇oO8〇88(Context context, String file, String key, T defaultValue) {
        return getValue(context, file, key, defaultValue);
    }
}
