package com.tencent.cos.xml.support;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** App helpers. */
public class AdUtils {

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
}
