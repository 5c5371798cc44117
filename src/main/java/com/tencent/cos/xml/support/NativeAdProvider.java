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
    public Object createAdapter(Context ctx,String slot,AdConfigBean.DspEngine type) {
        // The registry may return null; then no param is set and null goes back to the caller.
        AdAdapter<AdParam, NativerAdListener> compat = (AdAdapter) AdapterRegistry.Holder.INSTANCE.getAdapter(ctx,slot,type);
        if(compat != null) {
            compat.setParam(param);
        }
         return compat;
    }

    @Override
    public void loadAd(@NonNull Object adapter,String adUnitId,String sceneId) {
        AdAdapter aa = (AdAdapter)adapter;
        NativeAdForwarder listener = new NativeAdForwarder(this, sceneId, aa);
        // The bridge reports this provider's adId, adUnitId and sessionId fields; of the
        // arguments, only sceneId is passed on.
        String adId = this.adId;
        String unitId = this.adUnitId;
        DspType dspType = aa.getDspType();
        String adSessionId = this.sessionId;
        AdCallbackBridge callback = new AdCallbackBridge();
        callback.listener = listener;
        callback.dspName = dspType.toString();
        callback.platform = dspType.getPlatform();
        callback.adId = adId;
        callback.adUnitId = unitId;
        callback.sceneId = sceneId;
        callback.sessionId = adSessionId;
        // The callback is attached before load() so load events reach the bridge.
        aa.setCallback(callback);
        aa.load();
    }

    @Override
    public String getAdType() {
        return "native";
    }
}
