package com.tencent.cos.xml.support;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes reported values as Base64 of their UTF-8 bytes. */
public final class ValueEncoder {

    /** The Base64 flags in use. */
    public static int base64Flags() {
        return Base64.NO_WRAP;
    }

    /** A null value encodes as the empty string. */
    public static String encode(int flags, String value) {
        return value == null ? "" : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), flags);
    }
}
