package com.tencent.cos.xml.support;

import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.bean.DspType;
import com.zendeza.mediation.nativer.MediationNativerFeedAdResponse;
import com.zendeza.mediation.nativer.NativeFeedLoadListener;
import com.zendeza.mediation.nativer.NativerFeedAdListener;

/**
 * Relays one adapter's native feed callbacks back to its owning loader for a single slot.
 */
public class NativeAdListenerAdapter implements NativerFeedAdListener {
    public final NativeAdLoader owner;
    public final AdAdapter adapter;
    public final String slotId;

    public NativeAdListenerAdapter(NativeAdLoader nativeAdLoader, String str, AdAdapter adAdapter) {
        this.owner = nativeAdLoader;
        this.slotId = str;
        this.adapter = adAdapter;
    }

    @Override
    public void onADError(String str) {
        // Any error hands off to the next source in the owner's flow. Nothing is reported to the
        // listener from here.
        this.owner.nextFlowRun();
    }

    @Override
    public void onADRequest() {
    }

    @Override
    public void onADFinish(boolean z) {
    }

    @Override
    public void onAdLoaded(MediationNativerFeedAdResponse mediationNativerFeedAdResponse) {
        // The cast requires the owner's listener to be a NativeFeedLoadListener, otherwise
        // ClassCastException.
        NativeFeedLoadListener listener = (NativeFeedLoadListener) this.owner.onAdListener;
        DspType dspType = this.adapter.getDspType();
        LoadedNativeFeedAd ad = new LoadedNativeFeedAd();
        // Copies the owner's ids and session, so the loaded ad can be traced to its loader and
        // request.
        ad.response = mediationNativerFeedAdResponse;
        ad.adId = this.owner.adId;
        ad.adUnitId = this.owner.adUnitId;
        ad.slotId = this.slotId;
        ad.dspType = dspType;
        ad.sessionId = this.owner.sessionId;
        ad.loader = this.owner;
        listener.onAdLoaded(this.owner.adUnitId, ad);
    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onADShow() {
    }
}
