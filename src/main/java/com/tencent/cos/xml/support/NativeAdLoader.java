package com.tencent.cos.xml.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zendeza.mediation.AdParam;
import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;
import com.zendeza.mediation.nativer.NativerFeedAdListener;

public class NativeAdLoader extends AdContainer {
    public AdParam adParam;

    @Override
    public Object createAdapter(Context context, String dspName, AdConfigBean.DspEngine dspEngine) {
        AdAdapter<AdParam, NativerFeedAdListener> adAdapter = (AdAdapter<AdParam, NativerFeedAdListener>)
                AdapterRegistry.Holder.INSTANCE.getAdapter(context, dspName, dspEngine);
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
        NativeAdListenerAdapter nativeFeedAdListener = new NativeAdListenerAdapter(this, posId, adAdapter);
        String adId = this.adId;
        String adUnitId = this.adUnitId;
        DspType dspType = adAdapter.getDspType();
        String sessionId = this.sessionId;
        AdCallbackImpl adCallbackImpl = new AdCallbackImpl();
        adCallbackImpl.listener = nativeFeedAdListener;
        adCallbackImpl.dspTypeName = dspType.toString();
        adCallbackImpl.platform = dspType.getPlatform();
        adCallbackImpl.adId = adId;
        adCallbackImpl.adUnitId = adUnitId;
        adCallbackImpl.slotId = posId;
        adCallbackImpl.sessionId = sessionId;
        adAdapter.setCallback(adCallbackImpl);
        adAdapter.load();
    }
}
