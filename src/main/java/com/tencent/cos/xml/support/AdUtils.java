package com.tencent.cos.xml.support;

import android.content.SharedPreferences;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import android.content.Context;
import java.io.File;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
/**
 * AppUtils plus the app's default preferences (set by MainApplication).
 */
public class AdUtils extends AppUtils {
    public static SharedPreferences defaultPrefs;

    public static boolean getBooleanPref(String key, boolean defaultValue) {
        return defaultPrefs.getBoolean(key, defaultValue);
    }

    public static void putBooleanPref(String key, boolean value) {
        defaultPrefs.edit().putBoolean(key, value).apply();
    }

    public static int getIntPref(String key, int defaultValue) {
        return defaultPrefs.getInt(key, defaultValue);
    }

    public static Long getObject(String key, Long defaultValue) {
        return defaultPrefs.getLong(key, defaultValue);
    }

    public static void saveToCache(String key, long value) {
        defaultPrefs.edit().putLong(key, value).apply();
    }

    /**
     * Tells the user why an action did not go ahead.
     */
    public static void reportEvent(String message) {
        ToastUtil.show(message);
    }


    /** MD5 of the text's UTF-8 bytes. */
    public static byte[] md5Digest(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MD5 of the text as 32 hex digits. */
    public static String md5Hex(String text) {
        return Md5Utils.md5(text);
    }

    public static byte[] base64Decode(String text, int flags) {
        return Base64.decode(text, flags);
    }


    /** The file in the app's cache folder that holds a download of the url. */
    public static File getCacheFile(Context context, String url) {
        StringBuilder name = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return new File(context.getCacheDir(), name.toString());
    }


    /**
     * Text of a reply sent as URL-safe Base64 of gzip'd UTF-8; null when the text is not in that form.
     */
    public static String decodeGzipUrl(String text) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(
                Base64.decode(text.trim(), Base64.URL_SAFE | Base64.NO_WRAP)))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
