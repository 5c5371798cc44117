/*
 * Runs native feed loads as an AdContainer. createAdapter fetches a feed adapter for a dsp and
 * gives it adParam. loadAd wires the adapter's callbacks through a NativeFeedAdLoadReporter into a
 * NativeFeedAdForwarder, then starts the load. The forwarder delivers fills to this loader's
 * listener and calls nextFlowRun on errors.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zendeza.mediation.AdParam;
import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;
import com.zendeza.mediation.nativer.NativerFeedAdListener;

public class NativeFeedAdLoader extends AdContainer {
    /**
     * Each adapter created afterwards gets this as its parameters, so it must be set before
     * createAdapter.
     */
    public AdParam adParam;

    @Override
    public Object createAdapter(Context context, String dspName, AdConfigBean.DspEngine dspEngine) {
        AdAdapter<AdParam, NativerFeedAdListener> adAdapter = (AdAdapter<AdParam, NativerFeedAdListener>)
                AdapterRegistry.Holder.INSTANCE.getAdapter(context, dspName, dspEngine);
        // When the registry gives null, null is returned and no param is set.
        if (adAdapter != null) {
            adAdapter.setParam(adParam);
        }
        return adAdapter;
    }

    @Override
    public String getAdType() {
        return "native";
    }

    @Override
    public void loadAd(@NonNull Object adapter, final String dspEngineName, final String posId) {
        AdAdapter<AdParam, NativerFeedAdListener> adAdapter = (AdAdapter<AdParam, NativerFeedAdListener>) adapter;
        // posId reaches both the forwarder and the reporter as the slot id, so the logs and the
        // loaded ad name the same slot.
        NativeFeedAdForwarder forwarder = new NativeFeedAdForwarder(this, posId, adAdapter);
        DspType dspType = adAdapter.getDspType();
        NativeFeedAdLoadReporter reporter = new NativeFeedAdLoadReporter();
        reporter.listener = forwarder;
        // The dsp type's toString names the source in log lines, and its platform goes to
        // analytics.
        reporter.dspTypeName = dspType.toString();
        reporter.platform = dspType.getPlatform();
        reporter.adId = adId;
        reporter.adUnitId = adUnitId;
        reporter.slotId = posId;
        reporter.sessionId = sessionId;
        // The callback is set before load() so that the adapter's first request event already
        // reaches the reporter.
        adAdapter.setCallback(reporter);
        adAdapter.load();
    }
}
