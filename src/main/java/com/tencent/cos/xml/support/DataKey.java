package com.tencent.cos.xml.support;

/**
 * Adds no members to CacheKey; it exists only as a distinct type.
 */
public interface DataKey extends CacheKey {
}
