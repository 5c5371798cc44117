package com.tencent.cos.xml.support;

/**
 * ConcurrentStringStore under an obfuscated name: O8〇oO8〇88 is put.
 */
public class u300780 extends ConcurrentStringStore {

    public void O8〇oO8〇88(String key, String value) {
        put(key, value);
    }
}
