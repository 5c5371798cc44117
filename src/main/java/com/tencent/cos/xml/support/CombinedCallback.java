/*
 * Joins ConfigProvider and ProviderBase into one type that adds no members.
 */
package com.tencent.cos.xml.support;

public interface CombinedCallback extends ConfigProvider, ProviderBase {

}
