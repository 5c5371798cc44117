/*
 * Holds one process-wide map from string keys to interstitial ad responses, created lazily by
 * getInstance.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.InterstitialAdResponse;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdCache {
    public static volatile InterstitialAdCache instance = null;

    public Map<String, InterstitialAdResponse> adCache = new HashMap<>();

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock ensures only one instance is created.
     */
    public static InterstitialAdCache getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdCache.class) {
                if (instance == null) {
                    instance = new InterstitialAdCache();
                }
            }
        }
        return instance;
    }
}
