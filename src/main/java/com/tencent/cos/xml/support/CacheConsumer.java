package com.tencent.cos.xml.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the entries AdCacheManager drains from its CacheStore.
 */
public class CacheConsumer {
    public final List<CacheEntry> pending = new ArrayList<>();
}
