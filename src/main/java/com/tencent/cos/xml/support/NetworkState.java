package com.tencent.cos.xml.support;

/**
 * Network state that NetworkChecker tests for.
 */
public enum NetworkState {
    CONNECTED
}
