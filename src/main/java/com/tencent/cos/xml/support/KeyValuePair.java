/*
 * Abstract holder for a mutable string key and value, both set by the constructor.
 */
package com.tencent.cos.xml.support;

public abstract class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
