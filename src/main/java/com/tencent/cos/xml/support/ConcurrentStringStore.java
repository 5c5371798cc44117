/*
 * Thread-safe string map that silently ignores null keys and values, since ConcurrentHashMap would
 * reject them.
 */
package com.tencent.cos.xml.support;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentStringStore {

    public ConcurrentStringStore() {
        this.entries = new ConcurrentHashMap<>();
    }

    // 设置简单字符串
    public void put(String key, String value) {
        // Ignoring nulls keeps put from throwing NullPointerException.
        if (key == null || value == null) return;
        this.entries.put(key, value);
    }

    // 简单的键值对存储
    public ConcurrentHashMap<String, String> entries;
}
