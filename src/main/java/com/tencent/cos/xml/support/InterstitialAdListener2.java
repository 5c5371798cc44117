package com.tencent.cos.xml.support;

import com.seltalia.coin.wallet.TXAct;

import org.jetbrains.annotations.NotNull;

/**
 * Describe:插屏广告回调
 */
public final class InterstitialAdListener2 implements AdShowListener {

    public final TXAct activity;

    public InterstitialAdListener2(TXAct activity) {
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
    public void showAd(@NotNull AdView interNode) {
        if (activity.isFinishing()) {
            return;
        }
        InterstitialAdLoader.LoadedAdView interNode1 = (InterstitialAdLoader.LoadedAdView) interNode;
        interNode1.ad.show(new AdPresenter(interNode1));
    }
}
