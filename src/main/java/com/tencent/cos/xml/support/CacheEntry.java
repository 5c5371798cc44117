package com.tencent.cos.xml.support;

/**
 * One cached ad entry of a CacheStore.
 */
public class CacheEntry {
}
