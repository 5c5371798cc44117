package com.tencent.cos.xml.support;

import android.content.SharedPreferences;

/**
 * Gives collectors the preferences they keep their values in.
 */
public final class PreferenceProvider {
    public final SharedPreferences preferences;

    public PreferenceProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
