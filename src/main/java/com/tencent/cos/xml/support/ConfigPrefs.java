/*
 * Opens a private SharedPreferences file and keeps both the preferences and an editor for it as
 * public fields for callers to use.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigPrefs {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public ConfigPrefs(Context context) {
        try {

            // Any failure here leaves prefs and editor null.
            prefs = context.getSharedPreferences("kscfg_outdfp", Context.MODE_PRIVATE);
            editor = prefs.edit();
        } catch (Throwable t) {
        }
    }

}
