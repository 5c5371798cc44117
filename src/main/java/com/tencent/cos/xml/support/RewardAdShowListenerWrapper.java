/*
 * Sits between the mediation SDK and the app's reward show listener. Each callback reports its
 * event with the wrapper's placement, platform, ad unit, ad id and scene, then forwards it. All
 * seven fields must be set before the first callback, because each handler reads them directly.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.RewardAdShowListener;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.bean.DspType;

/**
 * Reports a reward ad's show, click and close, then forwards each to listener.
 */
public class RewardAdShowListenerWrapper implements RewardAdShowListener {
    public RewardAdShowListener listener;
    public String placement;
    public String adId;
    public String sceneId;
    public DspType dspType;
    public String adUnitId;
    public AdContainer adContainer;

    @Override
    public void onAdShow(String id) {
        // The container's show time is saved before the show is logged and reported.
        adContainer.saveShowTime();
        L.i("[%s-%s-%s] onADShow", dspType.getName(), adUnitId, sceneId);
        AdAnalytics.reportShow(placement, dspType.getPlatform(), "reward", adUnitId, adId, sceneId);
        // The inner listener gets adId rather than the id the SDK passed, so on every event it
        // sees this wrapper's ad id.
        listener.onAdShow(adId);
    }

    @Override
    public void onAdClicked(String id) {
        AdAnalytics.reportClick(placement, dspType.getPlatform(), "reward", adUnitId, adId, sceneId);
        listener.onAdClicked(adId);
    }

    @Override
    public void onClose(String id) {
        AdAnalytics.reportClose(placement, dspType.getPlatform(), "reward", adUnitId, adId, sceneId);
        listener.onClose(adId);
    }
}
