package com.tencent.cos.xml.support;

/**
 * The interstitial loader: loads go through InterstitialLoadCallback.
 */
public class InterstitialLoaderImpl implements InterstitialLoader {
}
