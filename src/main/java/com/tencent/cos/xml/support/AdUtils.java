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
import java.util.Map;
/**
 * AppUtils plus the app's default preferences (set by MainApplication).
 */
public class AdUtils extends AppUtils {
    public static SharedPreferences defaultPrefs;

    /** The gold dialog on screen, dismissed by its video button. */
    public static android.app.Dialog goldDialog;

    /**
     * Shows the coins a task gave, a 3 s countdown before the close button, and a button that
     * doubles them with a video (or, once doubled, tells the callback).
     */
    public static void showGoldDialog(Context context, com.taldera.earn.main.bean.GoldParameterHelper helper, GoldRewardCallback callback) {
        if (!isActivityAlive(context)) {
            return;
        }
        android.app.Dialog dialog = new android.app.Dialog(context, StyleIds.s_cui_dialog_gold_coin);
        dialog.setContentView(LayoutIds.s_cui_dialog_gold);
        ((android.widget.TextView) dialog.findViewById(ResourceIds.gold_dialog_money)).setText(MoneyFormatKt.formatAmount(helper.money));
        android.widget.ImageView close = dialog.findViewById(ResourceIds.gold_dialog_close);
        close.setOnClickListener(v -> dialog.dismiss());
        android.os.CountDownTimer timer = new GoldCountDownTimer(3000L, 1000L, dialog.findViewById(ResourceIds.gold_dialog_countdown), close).start();
        android.widget.TextView video = dialog.findViewById(ResourceIds.gold_dialog_video);
        video.setText(helper.isDouble ? "开心收下" : "看视频翻倍");
        video.setOnClickListener(new GoldVideoClickListener(helper, context, timer, callback));
        goldDialog = dialog;
        dialog.show();
    }

    public static boolean getBooleanPref(String key, boolean defaultValue) {
        return defaultPrefs.getBoolean(key, defaultValue);
    }

    public static void putBooleanPref(String key, boolean value) {
        defaultPrefs.edit().putBoolean(key, value).apply();
    }

    /** An event of the ad SDK, written to the log. */
    public static void onEvent(String eventId, Map<String, String> params) {
        AppLogger.log("event", eventId + " " + params);
    }

    /**
     * The device's advertising id: the OAID that CachedIdLoader's lookup keeps in the default
     * preferences, null until it is found. No lookup runs here, so the main thread may call it.
     */
    public static AdvertisingInfo getAdvertisingInfo(Context context) {
        return new AdvertisingInfo(defaultPrefs.getString(OaidHelper.KEY_OAID, null),
                defaultPrefs.getBoolean(OaidHelper.KEY_LIMITED, false));
    }

    /** The stored string under the key, or "". */
    public static String provideValue(String key) {
        return defaultPrefs.getString(key, "");
    }

    public static String toJson(Object value) {
        return new com.google.gson.Gson().toJson(value);
    }

    public static int getIntPref(String key, int defaultValue) {
        return defaultPrefs.getInt(key, defaultValue);
    }

    public static Long getLongPref(String key, Long defaultValue) {
        return defaultPrefs.getLong(key, defaultValue);
    }

    public static void putLongPref(String key, long value) {
        defaultPrefs.edit().putLong(key, value).apply();
    }

    /**
     * Tells the user why an action did not go ahead.
     */
    public static void showMessage(String message) {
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


    /**
     * The text as URL-safe Base64 of its gzip'd UTF-8: the form decodeGzipUrl reads.
     */
    public static String buildContent(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream out = new java.util.zip.GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
    }


    /**
     * The charset the Content-Type header names, or ISO-8859-1, HTTP's default.
     */
    public static String getCharset(Map<String, String> headers) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return "ISO-8859-1";
    }

    /**
     * How long the response may be cached, from its Cache-Control max-age; null for no-cache or
     * no-store.
     */
    public static CacheEntry.Info parseCacheHeaders(HttpResponseData response) {
        long now = System.currentTimeMillis();
        long maxAge = 0;
        String cacheControl = response.headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        CacheEntry.Info info = new CacheEntry.Info();
        info.data = response.data;
        info.etag = response.headers.get("ETag");
        info.serverDate = now;
        info.ttl = now + maxAge * 1000;
        info.softTtl = info.ttl;
        info.responseHeaders = response.headers;
        return info;
    }
}
