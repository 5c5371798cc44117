package com.tencent.cos.xml.rbsq;

/**
 * The disk cache of loaded data.
 */
public interface DiskCache {
}
