package com.tencent.cos.xml.rbsq;

/**
 * A decode job; its loads reach the disk cache through a provider.
 */
public class DecodeJob {
    public interface DiskCacheProvider {
        DiskCache getDiskCache();
    }
}
