package com.tencent.cos.xml.support;

/**
 * The interstitial loader held in AdLoaders.
 */
public interface InterstitialLoader {
}
