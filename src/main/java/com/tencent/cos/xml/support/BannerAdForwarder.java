/*
 * Forwards mediation banner events to an AdContainer. A mediated banner load goes to the owner's
 * listener along with the owner's ad unit id, and any load error makes the owner run its next flow
 * step; every other event is ignored.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.BannerAdResponse;
import com.zendeza.mediation.banner.BannerAdListener;
import com.zendeza.mediation.banner.BannerLoadListener;
import com.zendeza.mediation.banner.MediationBannerAdResponse;

/**
 * Hands a banner fill to the owner's BannerLoadListener; an error moves the owner's flow on.
 */
public class BannerAdForwarder implements BannerAdListener {
    public final AdContainer owner;

    public BannerAdForwarder(AdContainer owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(BannerAdResponse response) {
    }

    /**
     * owner.onAdListener must be a BannerLoadListener when a mediated load arrives, or the cast
     * throws ClassCastException.
     */
    @Override
    public void onAdLoadedN(MediationBannerAdResponse response) {
        ((BannerLoadListener) owner.onAdListener).onAdLoaded(owner.adUnitId, response);
    }

    @Override
    public void onADError(String message) {
        owner.nextFlowRun();
    }

    @Override
    public void onADRequest() {
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onADFinish(boolean completed) {
    }
}
