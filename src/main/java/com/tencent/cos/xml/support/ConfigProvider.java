/*
 * Provider contract whose single method returns a Config.
 */
package com.tencent.cos.xml.support;

public interface ConfigProvider extends ProviderBase {

    Config provide();

}
