package com.tencent.cos.xml.rbsq;

/**
 * A memory cache of resources; its listener is told about resources it drops.
 */
public interface u3007u3007OO0 {
    interface O8u3007oO8u300788 {
    }
}
