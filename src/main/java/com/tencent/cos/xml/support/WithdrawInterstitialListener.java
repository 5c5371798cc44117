/*
 * Shows an interstitial ad as soon as it loads, wrapped in an InterstitialShowCallback, unless the
 * owning activity is finishing. Click, close and error events do nothing.
 */
package com.tencent.cos.xml.support;

import com.seltalia.coin.wallet.TXAct;

import org.jetbrains.annotations.NotNull;

/**
 * Describe:插屏广告回调
 */
public final class WithdrawInterstitialListener implements AdShowListener {

    public final TXAct activity;

    public WithdrawInterstitialListener(TXAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onError(@NotNull String errCode) {
    }

    @Override
    public void onLoaded(@NotNull InterstitialAdHandle interNode) {
        // Skipping a finishing activity keeps the ad from opening over a screen that is closing.
        if (activity.isFinishing()) {
            return;
        }
        interNode.show(new InterstitialShowCallback(interNode));
    }
}
