/*
 * Process-wide singleton holding four maps of maps, each keyed by an outer key and then an inner
 * key.
 */
package com.tencent.cos.xml.support;

import java.util.HashMap;
import java.util.Map;

public class UnlockStore {

    public static class Holder {
        /**
         * The JVM creates this instance once, when Holder is first used.
         */
        public static final UnlockStore INSTANCE = new UnlockStore(); // 懒加载单例实例
    }

    private UnlockStore() {
    }

    public Map<String, Map<String, KeyValuePair>> callbacks = new HashMap<>();

    public Map<String, Map<String, Object>> values = new HashMap<>();
    public Map<String, Map<String, Object>> counts = new HashMap<>();

    public Map<String, Map<String, Object>> timestamps = new HashMap<>();

}
