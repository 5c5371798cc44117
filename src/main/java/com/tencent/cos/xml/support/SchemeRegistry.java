package com.tencent.cos.xml.support;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bitmap task classes by URL scheme, for schemes other than http(s) and plain paths.
 */
public final class SchemeRegistry {
    public static final Map<String, Class<?>> handlers = new ConcurrentHashMap<>();
}
