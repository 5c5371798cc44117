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
    public void onLoaded(@NotNull AdView interNode) {
        if (activity.isFinishing()) {
            return;
        }
        LoadedAd interNode1 = (LoadedAd) interNode;
        interNode1.show(new AdPresenter(interNode1));
    }
}
