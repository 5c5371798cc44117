package com.tencent.cos.xml.support;

/**
 * Where loaded data came from.
 */
public enum DataSource {
    LOCAL,
    REMOTE
}
