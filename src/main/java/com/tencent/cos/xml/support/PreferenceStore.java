package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens a private SharedPreferences file for each user and answers whether a key is present. The
 * constructor assigns config before deriving the file name, because toFileName reads
 * config.suffix.
 */
public class PreferenceStore {

    public SharedPreferences preferences;
    public StoreConfig config;

    public PreferenceStore(Context context, String userId, StoreConfig config) {
        this.config = config;
        userId = toFileName(userId);
        preferences = context.getSharedPreferences(userId, Context.MODE_PRIVATE);
    }


    /**
     * With a suffix set, the file name is the digest of name plus suffix, and a null digest falls
     * back to the raw name; without a suffix the name is used unchanged.
     */
    private String toFileName(String name) {
        if (config.suffix != null) {
            StringBuilder builder = MessageBuilder.create(name);
            builder.append(config.suffix);
            String digestName = CommonUtils.digest(builder.toString());
            if (digestName == null) {
                return name;
            }
            name = digestName;
        }
        return name;
    }

    public boolean hasKey(String key) {
        try {
            key = config.encodeKey(key);
            return preferences.contains(key);
        } catch (Exception e) {
            return false;
        }
    }
}
