/*
 * Sits between a native ad adapter and the next listener. Request, onAdLoadedN and error are each
 * logged as [dsp-adUnit-scene] and reported to AdAnalytics with type "native", then passed on. The
 * plain onAdLoaded, show, click and finish pass straight through.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.NativerAdResponse;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.nativer.MediationNativerAdResponse;
import com.zendeza.mediation.nativer.NativerAdListener;

/**
 * Reports a native ad adapter's request, fill and error, and forwards every callback to listener.
 */
public class NativeAdLoadReporter implements NativerAdListener {
    /**
     * Must be set before the adapter calls back, since every callback dereferences it.
     */
    public NativerAdListener listener;
    public String dspName;
    public String platform;
    public String adId;
    public String adUnitId;
    public String sceneId;
    public String sessionId;

    @Override
    public void onADRequest() {
        L.i("[%s-%s-%s] onADRequest", dspName, adUnitId, sceneId);
        // The report is built from this object's fields, so they must be filled before the adapter
        // fires its request event.
        AdAnalytics.reportRequest(adId, platform, "native", adUnitId, sceneId, sessionId);
        listener.onADRequest();
    }

    @Override
    public void onAdLoaded(NativerAdResponse response) {
        // The plain onAdLoaded is forwarded with no log or report; only onAdLoadedN is counted as
        // a fill here.
        listener.onAdLoaded(response);
    }

    @Override
    public void onAdLoadedN(MediationNativerAdResponse response) {
        L.i("[%s-%s-%s] onAdLoaded", dspName, adUnitId, sceneId);
        AdAnalytics.reportLoaded(adId, platform, "native", adUnitId, sceneId, sessionId);
        listener.onAdLoadedN(response);
    }

    @Override
    public void onADError(String message) {
        L.i("[%s-%s-%s] onADError", dspName, adUnitId, sceneId);
        // The error message is reported with the ids and then passed on unchanged.
        AdAnalytics.reportError(adId, platform, "native", adUnitId, sceneId, sessionId, message);
        listener.onADError(message);
    }

    @Override
    public void onADShow() {
        listener.onADShow();
    }

    @Override
    public void onADClick() {
        listener.onADClick();
    }

    @Override
    public void onADFinish(boolean completed) {
        listener.onADFinish(completed);
    }
}
