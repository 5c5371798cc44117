package com.tencent.cos.xml.support;

import com.zendeza.mediation.NativerAdResponse;
import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.bean.DspType;
import com.zendeza.mediation.nativer.MediationNativerAdResponse;
import com.zendeza.mediation.nativer.NativeLoadListener;
import com.zendeza.mediation.nativer.NativerAdListener;

/**
 * Wraps a native fill in NativeAdData for the flow's listener. Errors move the flow to its next
 * step.
 */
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
        // owner.onAdListener must be a NativeLoadListener, or this cast throws ClassCastException.
        NativeLoadListener onAdListener = (NativeLoadListener) owner.onAdListener;
        AdContainer owner = this.owner;
        String adUnitId = owner.adUnitId;
        String adId = owner.adId;
        String placementId = placement;
        DspType dspType = adapter.getDspType();
        String sessionId = this.owner.sessionId;
        AdContainer container = this.owner;

        // Ad ids, session and container come from the owning flow, the placement from this
        // forwarder, and the DSP type from the adapter.
        NativeAdData data = new NativeAdData();
        data.response = ad;
        data.adId = adId;
        data.adUnitId = adUnitId;
        data.placementId = placementId;
        data.dspType = dspType;
        data.sessionId = sessionId;
        data.container = container;

        onAdListener.onAdLoaded(adUnitId, data);
    }

    @Override public void onADShow() {
    }

    @Override public void onADClick() {
    }

    /**
     * Errors never reach the listener. They only advance the flow.
     */
    @Override public void onADError(String error) { owner.nextFlowRun(); }

    @Override public void onADFinish(boolean needCountDown) {
    }
}
