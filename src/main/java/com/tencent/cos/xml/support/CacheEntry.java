package com.tencent.cos.xml.support;

import java.util.Map;

/**
 * A cached value; Info is what an HTTP response says about caching its body.
 */
public class CacheEntry<T> {
    public T value;

    public static class Info {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders;

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }
}
