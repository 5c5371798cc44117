package com.tencent.cos.xml.support;

/**
 * A pending or finished load kept under its cache key.
 */
public class CacheEntry<T> {
}
