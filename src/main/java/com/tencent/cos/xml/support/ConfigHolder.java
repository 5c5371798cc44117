package com.tencent.cos.xml.support;

/**
 * The report provider the task wall SDK is started with (AdConfig.configHolder).
 */
public interface ConfigHolder {
}
