package com.tencent.cos.xml.support;

/**
 * The state callback AppInitManager registers with CallbackRegistry.
 */
public class StateCallback {
}
