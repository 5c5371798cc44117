package com.tencent.cos.xml.support;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Cached ad entries waiting to be handed on; AdCacheManager drains them every 100 ms.
 */
public class CacheStore {
    public final ReentrantLock lock = new ReentrantLock();
    public final List<CacheEntry> entries = new ArrayList<>();

    public ArrayList<CacheEntry> pollAll() {
        lock.lock();
        try {
            ArrayList<CacheEntry> all = new ArrayList<>(entries);
            entries.clear();
            return all;
        } finally {
            lock.unlock();
        }
    }
}
