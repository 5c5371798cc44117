/*
 * Native ad container that builds mediation adapters and starts their loads. createAdapter fetches
 * an adapter from the shared registry and applies this provider's param to it. loadAd wraps the
 * adapter in a NativeAdForwarder and chains that to a NativeAdLoadReporter, which is filled with
 * the DSP's name and platform plus the provider's ids. It then registers the reporter as the
 * adapter's callback and calls load.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zendeza.mediation.AdParam;
import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;
import com.zendeza.mediation.nativer.NativerAdListener;

public class NativeAdProvider extends AdContainer {

    public AdParam param;

    @Override
    public Object createAdapter(Context ctx,String dspName,AdConfigBean.DspEngine dspEngine) {
        // The registry may return null; the param is then skipped and the null is handed back to
        // the caller.
        AdAdapter<AdParam, NativerAdListener> adAdapter = (AdAdapter) AdapterRegistry.Holder.INSTANCE.getAdapter(ctx,dspName,dspEngine);
        if(adAdapter != null) {
            adAdapter.setParam(param);
        }
         return adAdapter;
    }

    @Override
    public void loadAd(@NonNull Object adapter,String dspName,String sceneId) {
        AdAdapter adAdapter = (AdAdapter)adapter;
        // The forwarder keeps this provider, the scene and the adapter, and the reporter forwards
        // load events to it.
        NativeAdForwarder listener = new NativeAdForwarder(this, sceneId, adAdapter);
        // The reporter reports this provider's adId, adUnitId and sessionId fields; of the
        // arguments, only sceneId is passed on.
        DspType dspType = adAdapter.getDspType();
        NativeAdLoadReporter callback = new NativeAdLoadReporter();
        callback.listener = listener;
        callback.dspName = dspType.toString();
        callback.platform = dspType.getPlatform();
        callback.adId = adId;
        callback.adUnitId = adUnitId;
        callback.sceneId = sceneId;
        callback.sessionId = sessionId;
        // The callback is attached before load() so load events reach the reporter.
        adAdapter.setCallback(callback);
        adAdapter.load();
    }

    @Override
    public String getAdType() {
        // Fixed type label identifying this container as native.
        return "native";
    }
}
