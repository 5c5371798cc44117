/*
 * Turns a mediated native ad load into a NativeAdData record and hands it to the owner's load
 * listener; an error makes the owner move on to its next flow step. Request, show, click, finish
 * and the plain onAdLoaded do nothing.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.NativerAdResponse;
import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.nativer.MediationNativerAdResponse;
import com.zendeza.mediation.nativer.NativeLoadListener;
import com.zendeza.mediation.nativer.NativerAdListener;

public class NativeAdForwarder implements NativerAdListener {
    public final AdContainer owner;
    public final String placement;
    public final AdAdapter adapter;

    public NativeAdForwarder(AdContainer owner, String placement, AdAdapter adapter) {
        this.owner = owner;
        this.placement = placement;
        this.adapter = adapter;
    }

    @Override public void onADRequest() {
    }

    @Override public void onAdLoaded(NativerAdResponse ad) { }

    @Override public void onAdLoadedN(MediationNativerAdResponse ad) {
        // The owner's onAdListener must be a NativeLoadListener, or this cast throws
        // ClassCastException.
        NativeLoadListener onAdListener = (NativeLoadListener) owner.onAdListener;

        NativeAdData data = new NativeAdData();
        data.response = ad;
        data.adId = owner.adId;
        data.adUnitId = owner.adUnitId;
        data.placementId = placement;
        data.dspType = adapter.getDspType();
        data.sessionId = owner.sessionId;
        data.container = owner;

        // The record takes its ids and session from the owner's fields as they are at load time.
        onAdListener.onAdLoaded(owner.adUnitId, data);
    }

    @Override public void onADShow() {
    }

    @Override public void onADClick() {
    }

    @Override public void onADError(String error) { owner.nextFlowRun(); }

    @Override public void onADFinish(boolean needCountDown) {
    }
}
