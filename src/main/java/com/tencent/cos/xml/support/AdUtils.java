package com.tencent.cos.xml.support;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/** App helpers. */
public class AdUtils {
    public static SharedPreferences defaultPrefs;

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
