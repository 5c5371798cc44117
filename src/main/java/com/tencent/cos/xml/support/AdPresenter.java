package com.tencent.cos.xml.support;

import mobi.android.mediation.ZytInterstitialAd;

/**
 * Shows one interstitial and hands its close or error to the listener that loaded it.
 */
public class AdPresenter implements ZytInterstitialAd.ShowListener {
    public final AdView adView;

    public AdPresenter(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdDismiss() {
        ((LoadedAd) adView).showListener.onAdClosed();
    }

    @Override
    public void onError(String message) {
        ((LoadedAd) adView).showListener.onError(message);
    }
}
