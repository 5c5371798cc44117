package com.tencent.cos.xml.support;

import mobi.android.mediation.ZytInterstitialAd;

/**
 * Hands a loaded interstitial to the caller's listener as a LoadedAd, or the load error.
 */
public class InterstitialLoadCallback implements ZytInterstitialAd.LoadListener {
    public final InterstitialLoaderImpl loader;
    public final AdShowListener listener;

    public InterstitialLoadCallback(InterstitialLoaderImpl loader, AdShowListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(String slotId) {
        listener.onLoaded(new LoadedAd(slotId, listener));
    }

    @Override
    public void onError(String slotId, String message) {
        listener.onError(message);
    }
}
