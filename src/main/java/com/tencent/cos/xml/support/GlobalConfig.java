package com.tencent.cos.xml.support;

/**
 * The banner task's shared settings, created once by AppInitManager.
 */
public final class GlobalConfig {
}
