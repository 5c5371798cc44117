package com.tencent.cos.xml.support;

/**
 * How PrefStore writes keys and values. Both are kept as they are (plain text).
 */
public class PrefsCodec {

    public String encodeKey(String key) {
        return key;
    }

    public String encodeValue(String value) {
        return value;
    }

    public String decodeValue(String value) {
        return value;
    }
}
