/*
 * Wraps an InterstitialAdListener. Request, mediation-load and error events are logged with the
 * source, placement and unit, reported through AdAnalytics with the stored ids, and then forwarded
 * to listener when one is set. Show, click, finish and the plain load callback are neither
 * reported nor forwarded.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.InterstitialAdResponse;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.inter.InterstitialAdListener;
import com.zendeza.mediation.inter.MediationInterstitialAdResponse;

public class InterstitialAdReporter implements InterstitialAdListener {

    /**
     * No constructor here sets these public fields, so callers fill them before events arrive;
     * unset values are passed to logging and reporting as null.
     */
    public InterstitialAdListener listener;
    public String appKey;
    public String placeId;
    public String adUnit;
    public String userId;
    public String sessionId;
    public String sourceName;

    @Override
    public void onADRequest() {
        L.i("[%s-%s-%s] onADRequest", sourceName, placeId, adUnit);
        AdAnalytics.reportRequest(userId, sessionId, "interstitial", placeId, appKey, adUnit);
        if (listener != null) {
            listener.onADRequest();
        }
    }

    /**
     * Loads are reported and forwarded only through onAdLoadedN; this variant is ignored.
     */
    @Override
    public void onAdLoaded(InterstitialAdResponse response) {

    }

    @Override
    public void onAdLoadedN(MediationInterstitialAdResponse response) {
        // A mediation load is reported twice: once as a fill event and once as a loaded report.
        L.i("[%s-%s-%s] onAdLoaded", sourceName, placeId, adUnit);
        AdAnalytics.reportEvent("ares_dev_fill", placeId, appKey, "interstitial", userId, sessionId);
        AdAnalytics.reportLoaded(userId, sessionId, "interstitial", placeId, appKey, adUnit);
        if (listener != null) {
            listener.onAdLoadedN(response);
        }
    }

    @Override
    public void onADError(String msg) {
        L.i("[%s-%s-%s] onADError", sourceName, placeId, adUnit);
        AdAnalytics.reportError(userId, sessionId, "interstitial", placeId, appKey, adUnit, msg);
        if (listener != null) {
            listener.onADError(msg);
        }
    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onADFinish(boolean success) {

    }
}
