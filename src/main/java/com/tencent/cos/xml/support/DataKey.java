package com.tencent.cos.xml.support;

/**
 * Adds no members to BaseKey; it exists only as a distinct type.
 */
public interface DataKey extends BaseKey {
}
