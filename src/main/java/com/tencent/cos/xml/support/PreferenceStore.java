package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    public SharedPreferences preferences;
    public StoreConfig config;

    public PreferenceStore(Context context, String userId, StoreConfig config) {
        this.config = config;
        userId = resetName2(userId);
        // The preferences file is named after the user id, or after its digest when a suffix is
        // configured.
        preferences = context.getSharedPreferences(userId, Context.MODE_PRIVATE);
    }


    private String resetName2(String name) {
        if (config.suffix != null) {
            StringBuilder builder = MessageBuilder.create(name);
            builder.append(config.suffix);
            String name2 = CommonUtils.digest(builder.toString());
            // If the digest is null, the raw name is used, without the suffix.
            if (name2 == null) {
                return name;
            }
            name = name2;
        }
        return name;
    }

    public boolean hasKey(String key) {
        try {
            // Keys go through the same encoding as stored ones. Any exception counts as absent.
            key = config.encodeKey(key);
            return preferences.contains(key);
        } catch (Exception e) {
            return false;
        }
    }
}
