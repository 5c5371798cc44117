/*
 * Wraps a mediation native ad response so that each show goes through a new NativeAdShowReporter.
 * The reporter carries the ids set on this object and holds the caller's listener as its delegate.
 */
package com.tencent.cos.xml.support;

import android.view.ViewGroup;

import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.bean.DspType;
import com.zendeza.mediation.nativer.MediationNativerAdResponse;

/**
 * A native fill as the caller gets it: showing it reports the show and click through
 * NativeAdShowReporter.
 */
public class NativeAdData implements MediationNativerAdResponse {
    public MediationNativerAdResponse response;
    public String adId;
    public String adUnitId;
    public String placementId;
    public DspType dspType;
    public String sessionId;
    public AdContainer container;

    @Override
    public void show(ViewGroup viewGroup, MediationAdShowListener listener) {
        NativeAdShowReporter reporter = new NativeAdShowReporter();
        reporter.delegate = listener;
        // The container that loaded the ad goes in as adWrapper. The names cross below: sessionId
        // becomes adSource and adUnitId becomes slotId.
        reporter.adWrapper = container;
        reporter.placementId = placementId;
        reporter.adId = adId;
        reporter.dspType = dspType;
        reporter.adSource = sessionId;
        reporter.slotId = adUnitId;
        // The response calls back the reporter, which stands in for the caller's listener.
        response.show(viewGroup, reporter);
    }
}
