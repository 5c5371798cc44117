package com.tencent.cos.xml.support;

import mobi.android.mediation.ZytInterstitialAd;

/**
 * Shows one interstitial and hands its close or error to the listener that loaded it.
 */
public class InterstitialShowCallback implements ZytInterstitialAd.ShowListener {
    public final InterstitialAdHandle adHandle;

    public InterstitialShowCallback(InterstitialAdHandle adHandle) {
        this.adHandle = adHandle;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdDismiss() {
        ((LoadedAd) adHandle).showListener.onAdClosed();
    }

    @Override
    public void onError(String message) {
        ((LoadedAd) adHandle).showListener.onError(message);
    }
}
