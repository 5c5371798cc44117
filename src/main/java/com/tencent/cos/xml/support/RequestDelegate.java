package com.tencent.cos.xml.support;

/**
 * The party a DelegatingListener acts for.
 */
public interface RequestDelegate {
}
