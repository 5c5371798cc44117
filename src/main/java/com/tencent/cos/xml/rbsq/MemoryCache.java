package com.tencent.cos.xml.rbsq;

/**
 * A memory cache of resources; its listener is told about resources it drops.
 */
public interface MemoryCache {
    interface ResourceRemovedListener {
    }
}
