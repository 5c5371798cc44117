/*
 * Adapts draw-ad events to the owning AdContainer: load, click and finish are forwarded to the
 * owner's listener with its adUnitId, a show records the show time, and an error advances the
 * owner to its next flow step. The owner's onAdListener must be a DrawNativeAdListener, or the
 * casts throw.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.DrawAdResponse;
import com.zendeza.mediation.DrawNativeAdListener;
import com.zendeza.mediation.draw.DrawAdListener;
import com.zendeza.mediation.draw.MediationDrawAdResponse;

public class DrawAdListenerAdapter implements DrawAdListener {
    public final AdContainer owner;

    public DrawAdListenerAdapter(AdContainer owner) {
        this.owner = owner;
    }

    /**
     * Request and onAdLoadedN events are ignored.
     */
    @Override
    public void onADRequest() {

    }

    @Override
    public void onAdLoadedN(MediationDrawAdResponse mediationDrawAdResponse) {

    }

    @Override
    public void onAdLoaded(DrawAdResponse drawAdResponse) {
        ((DrawNativeAdListener) owner.onAdListener).onAdLoaded(owner.adUnitId, drawAdResponse);
    }

    @Override
    public void onADShow() {
        owner.saveShowTime();
    }

    @Override
    public void onADClick() {
        ((DrawNativeAdListener) owner.onAdListener).onAdClicked(owner.adUnitId);
    }

    @Override
    public void onADFinish(boolean b) {
        ((DrawNativeAdListener) owner.onAdListener).onAdClosed(owner.adUnitId);
    }

    @Override
    public void onADError(String s) {
        owner.nextFlowRun();
    }
}
