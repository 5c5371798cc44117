package com.tencent.cos.xml.support;

/**
 * The config callback AppInitManager registers with CallbackRegistry.
 */
public class ConfigCallback {
}
