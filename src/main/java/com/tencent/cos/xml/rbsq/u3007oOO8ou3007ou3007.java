package com.tencent.cos.xml.rbsq;

import com.tencent.cos.xml.support.MainThreadRunner;

/**
 * Starts loads and recycles the resources that leave the memory cache.
 */
public class u3007oOO8ou3007ou3007 implements u3007u3007OO0.O8u3007oO8u300788 {
    public final MainThreadRunner 〇oO = new MainThreadRunner();

    /** Builds the disk cache from its factory on first use. */
    public static class u3007O8 implements O08Ou3007O8.u3007o0u3007o0 {
        public final Factory factory;
        public volatile Oou3007OOO diskCache;

        public interface Factory {
            Oou3007OOO build();
        }

        public u3007O8(Factory factory) {
            this.factory = factory;
        }

        @Override
        public Oou3007OOO O8〇oO8〇88() {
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
