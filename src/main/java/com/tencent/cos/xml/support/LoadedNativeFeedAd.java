/*
 * Wraps a mediation feed ad response so that each show goes through a new NativeAdShowReporter.
 * That reporter carries the ids the loader copied into this object and holds the caller's listener
 * as its delegate.
 */
package com.tencent.cos.xml.support;

import android.view.ViewGroup;

import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.bean.DspType;
import com.zendeza.mediation.nativer.MediationNativerFeedAdResponse;
import com.zendeza.mediation.nativer.NativeBinder;

import java.util.Map;

/**
 * A feed ad fill as the caller gets it: showing it reports the show and click through
 * NativeAdShowReporter.
 */
public class LoadedNativeFeedAd implements MediationNativerFeedAdResponse {
    public MediationNativerFeedAdResponse response;
    public String adId;
    public String adUnitId;
    public String slotId;
    public DspType dspType;
    public String sessionId;
    public NativeFeedAdLoader loader;

    @Override
    public void show(ViewGroup container, Map<String, NativeBinder> nativeBinders, MediationAdShowListener listener) {
        NativeAdShowReporter reporter = new NativeAdShowReporter();
        reporter.delegate = listener;
        reporter.adWrapper = loader;
        // The names cross here: slotId becomes the reporter's placementId, adUnitId becomes its
        // slotId and sessionId becomes its adSource.
        reporter.placementId = slotId;
        reporter.adId = adId;
        reporter.dspType = dspType;
        reporter.adSource = sessionId;
        reporter.slotId = adUnitId;
        // The response calls back the reporter, not the caller's listener.
        response.show(container, nativeBinders, reporter);
    }
}
