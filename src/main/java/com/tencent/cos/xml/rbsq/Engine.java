package com.tencent.cos.xml.rbsq;

import com.tencent.cos.xml.support.MainThreadRunner;

/**
 * Starts loads and recycles the resources that leave the memory cache.
 */
public class Engine implements MemoryCache.ResourceRemovedListener {
    public final MainThreadRunner resourceRecycler = new MainThreadRunner();

    /** Builds the disk cache from its factory on first use. */
    public static class LazyDiskCacheProvider implements DecodeJob.DiskCacheProvider {
        public final Factory factory;
        public volatile DiskCache diskCache;

        public interface Factory {
            DiskCache build();
        }

        public LazyDiskCacheProvider(Factory factory) {
            this.factory = factory;
        }

        @Override
        public DiskCache getDiskCache() {
            if (diskCache == null) {
                synchronized (this) {
                    if (diskCache == null) {
                        diskCache = factory.build();
                    }
                }
            }
            return diskCache;
        }
    }
}
