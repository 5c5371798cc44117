package com.tencent.cos.xml.support;

/**
 * No methods. AdContainerListener casts handles to NativeAdLoader.
 */
public interface AdHandle {
}
