package com.tencent.cos.xml.support;

/**
 * A loaded interstitial ad as AdShowListener receives it.
 */
public interface InterstitialAdHandle {
    void show(InterstitialShowCallback callback);
}
