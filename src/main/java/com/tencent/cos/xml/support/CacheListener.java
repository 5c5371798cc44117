/*
 * A callback that reports a cache file, its path and the percent available.
 */
package com.tencent.cos.xml.support;

import java.io.File;

public interface CacheListener {

    void onCacheAvailable(File cache, String path, int percentsAvailable);
}
