/*
 * Holds two CacheKey maps; getMap returns the secondary map when isOnlyIfCached is true and the
 * primary map otherwise.
 */
package com.tencent.cos.xml.support;

import java.util.HashMap;
import java.util.Map;

public final class DualMapHolder {

    public final Map<CacheKey, CacheEntry<?>> primaryMap = new HashMap<>();

    public final Map<CacheKey, CacheEntry<?>> secondaryMap = new HashMap<>();

    public final Map<CacheKey, CacheEntry<?>> getMap(boolean isOnlyIfCached) {
        return isOnlyIfCached ? secondaryMap : primaryMap;
    }

}
