/*
 * Listens to one native feed ad request for a given slot and adapter. An error makes the owning
 * loader advance to its next flow, and a loaded response is wrapped with the owner's ids and
 * session, the slot and the adapter's DSP type, then passed to the owner's listener under the
 * owner's ad unit id. Request, finish, click and show events are ignored.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.nativer.MediationNativerFeedAdResponse;
import com.zendeza.mediation.nativer.NativeFeedLoadListener;
import com.zendeza.mediation.nativer.NativerFeedAdListener;

public class NativeFeedAdForwarder implements NativerFeedAdListener {
    public final NativeFeedAdLoader owner;
    public final AdAdapter adapter;
    public final String slotId;

    public NativeFeedAdForwarder(NativeFeedAdLoader owner, String slotId, AdAdapter adapter) {
        this.owner = owner;
        this.slotId = slotId;
        this.adapter = adapter;
    }

    @Override
    public void onADError(String message) {
        // The error message is discarded; only the fallback to the next flow happens.
        this.owner.nextFlowRun();
    }

    @Override
    public void onADRequest() {
    }

    @Override
    public void onADFinish(boolean completed) {
    }

    @Override
    public void onAdLoaded(MediationNativerFeedAdResponse mediationNativerFeedAdResponse) {
        // The cast throws ClassCastException if the owner's listener is another type, and a null
        // listener fails at the onAdLoaded call below.
        NativeFeedLoadListener listener = (NativeFeedLoadListener) this.owner.onAdListener;
        LoadedNativeFeedAd ad = new LoadedNativeFeedAd();
        ad.response = mediationNativerFeedAdResponse;
        ad.adId = this.owner.adId;
        ad.adUnitId = this.owner.adUnitId;
        ad.slotId = this.slotId;
        ad.dspType = this.adapter.getDspType();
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
