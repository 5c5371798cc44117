/*
 * Reads and writes values in named private SharedPreferences files, storing each value as a string
 * through PrefsCodec. On read, the string is turned back into the boxed type of the default that
 * is passed in. The type is chosen by the default, not by what was written, so a read needs a
 * default of the matching type. Holder and AdCacheStore expose one shared instance, and the
 * shorter methods only forward to getValue or setValue.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in named preference files. Every value is written as its string form through the
 * codec and read back as the type of the default given.
 */
public class PrefStore {

    public static class Holder {
        public static final PrefStore INSTANCE = new PrefStore();
        public static final PrefStore instance = INSTANCE;
    }

    public static class AdCacheStore {
        /**
         * The same object as Holder.INSTANCE, so both names share one store and one codec.
         */
        public static final PrefStore INSTANCE = Holder.INSTANCE;
        public static final PrefStore instance = INSTANCE;

        public static PrefStore getInstance() {
            return INSTANCE;
        }
    }

    public final PrefsCodec codec = new PrefsCodec();

    public SharedPreferences getPreferences(Context context, String file) {
        // MODE_PRIVATE keeps the file to this app; Android caches preferences by file name, so
        // repeated calls return the same object.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Context context, String file, String key, T defaultValue) {
        String stored = getPreferences(context, file).getString(codec.encodeKey(key), null);
        // A missing key returns the default unchanged, including a null default.
        if (stored == null) {
            return defaultValue;
        }
        String value = codec.decodeValue(stored);
        Object result;
        // Example: a stored "42" with default 0 gives Integer 42, with 0L gives Long 42, and with
        // "" gives "42". A non-numeric string such as "abc" with a numeric default makes valueOf
        // throw NumberFormatException.
        if (defaultValue instanceof Integer) {
            result = Integer.valueOf(value);
        } else if (defaultValue instanceof Long) {
            result = Long.valueOf(value);
        } else if (defaultValue instanceof Float) {
            result = Float.valueOf(value);
        } else if (defaultValue instanceof Double) {
            result = Double.valueOf(value);
        } else if (defaultValue instanceof Boolean) {
            // Boolean.valueOf never throws: any text other than "true", in any letter case, gives
            // false.
            result = Boolean.valueOf(value);
        } else {
            // A null default also ends up here, so the raw string is returned.
            result = value;
        }
        // Unchecked cast: if T differs from the default's runtime type, the ClassCastException is
        // raised at the caller.
        return (T) result;
    }

    public <T> T get(Context context, String file, String key, T defaultValue) {
        return getValue(context, file, key, defaultValue);
    }

    public String getString(Context context, String file, String key, String defaultValue) {
        return getValue(context, file, key, defaultValue);
    }

    public Double getDouble(Context context, String file, String key, Double defaultValue) {
        return getValue(context, file, key, defaultValue);
    }

    public void setValue(Context context, String file, String key, Object value) {
        // String.valueOf turns a null value into the text "null", which is then read back as that
        // text when the default is a string.
        getPreferences(context, file).edit()
                .putString(codec.encodeKey(key), codec.encodeValue(String.valueOf(value)))
                .apply();
    }

    public void put(Context context, String file, String key, Object value) {
        setValue(context, file, key, value);
    }

    public void putString(Context context, String file, String key, String value) {
        setValue(context, file, key, value);
    }

    public void putInt(Context context, String file, String key, int value) {
        setValue(context, file, key, value);
    }

    public void putPreferredNumber(Context context, String file, String key, Number value) {
        setValue(context, file, key, value);
    }
}
