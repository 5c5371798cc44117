/*
 * Sits between a feed ad adapter and the next listener. Each request, fill and error is logged as
 * [dsp-adUnit-slot] and reported to AdAnalytics with type "native" before being passed to
 * listener. Show, click and finish go straight through.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.base.L;
import com.zendeza.mediation.nativer.MediationNativerFeedAdResponse;
import com.zendeza.mediation.nativer.NativerFeedAdListener;

/**
 * Reports a feed ad adapter's request, fill and error, and forwards every callback to listener.
 */
public class NativeFeedAdLoadReporter implements NativerFeedAdListener {
    /**
     * In NativeFeedAdLoader this is a NativeFeedAdForwarder, which turns fills and errors into the
     * owning loader's next steps.
     */
    public NativerFeedAdListener listener;
    public String dspTypeName;
    public String platform;
    public String adId;
    public String adUnitId;
    public String slotId;
    public String sessionId;

    @Override
    public void onADRequest() {
        L.i("[%s-%s-%s] onADRequest", dspTypeName, adUnitId, slotId);
        AdAnalytics.reportRequest(adId, platform, "native", adUnitId, slotId, sessionId);
        listener.onADRequest();
    }

    @Override
    public void onAdLoaded(MediationNativerFeedAdResponse response) {
        L.i("[%s-%s-%s] onAdLoaded", dspTypeName, adUnitId, slotId);
        AdAnalytics.reportLoaded(adId, platform, "native", adUnitId, slotId, sessionId);
        // The fill is reported before it is forwarded, so it is counted even if the listener then
        // throws.
        listener.onAdLoaded(response);
    }

    @Override
    public void onADError(String message) {
        L.i("[%s-%s-%s] onADError", dspTypeName, adUnitId, slotId);
        AdAnalytics.reportError(adId, platform, "native", adUnitId, slotId, sessionId, message);
        // The message is reported with the ids, then passed on unchanged.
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
