/*
 * Keeps one process-wide pair of maps from String keys to reward-ad listeners, reached through
 * Holder.INSTANCE and created lazily when Holder is first touched.
 */
package com.tencent.cos.xml.support;

import java.util.HashMap;
import java.util.Map;

public class AdRegistry {
    public Map<String, RewardAdLoadListener> registeredAds;
    public Map<String, RewardAdLoadListener> loadedAds;
    
    private AdRegistry() {
        registeredAds = new HashMap<>();
        loadedAds = new HashMap<>();
    }

    /**
     * Holder's static field is set when the JVM initializes this nested class, so the private
     * constructor runs once, on first access to INSTANCE.
     */
    public static class Holder {
        public static final AdRegistry INSTANCE = new AdRegistry();
    }
}
