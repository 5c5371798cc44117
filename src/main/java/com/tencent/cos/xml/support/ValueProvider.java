package com.tencent.cos.xml.support;

/**
 * Answers the ad SDK's questions for a stored value by key (AdUtils.provideValue).
 */
public interface ValueProvider {
    String provideValue(String key);
}
