/*
 * Listens for show, click and close events of a float-format ad, logs each one, reports it through
 * AdAnalytics, then forwards it to an optional wrapped listener. The caller fills the public
 * fields before registering it: dspType must be non-null, and for shows adHolder too, or the
 * callbacks throw. Every callback ignores the id it receives and passes the stored adId instead,
 * so the wrapped listener always sees that id.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.bean.DspType;

public class AdShowReporter implements MediationAdShowListener {
    public DspType dspType;
    public String adId;
    public AdContainer adHolder;

    public String adUnitId;
    public String appId;
    public String source;
    public MediationAdShowListener listener;

    @Override public void onAdShow(String id) {
        // Show time is saved before any reporting, so it is recorded even if a later analytics
        // call throws.
        adHolder.saveShowTime();

        L.i("[%s-%s-%s] onADShow", dspType.getName(), adUnitId, source);
        AdAnalytics.trackEvent("ares_dev_impression", adUnitId, adId, "float", appId, dspType.getPlatform());

        AdAnalytics.reportShow(appId,
                          dspType.getPlatform(),
                          "float",
                          adUnitId,
                          adId,
                          source,
                          null,
                          null,
                          null);
        // Forwarding comes last, after both analytics calls; a null listener only skips it.
        if (listener != null) listener.onAdShow(adId);
    }

    @Override public void onAdClicked(String id) {
        L.i("[%s-%s-%s] onADClick", dspType.getName(), adUnitId, source);
        AdAnalytics.trackEvent("ares_dev_click", adUnitId, adId, "float", appId, dspType.getPlatform());

        AdAnalytics.reportClick(appId,
                           dspType.getPlatform(),
                           "float",
                           adUnitId,
                           adId,
                           source,
                           null,
                           null,
                           null);
        if (listener != null) listener.onAdClicked(adId);
    }

    @Override public void onClose(String id) {
        L.i("[%s-%s-%s] onADFinish", dspType.getName(), adUnitId, adId, source);
        AdAnalytics.reportClose(appId,
                           dspType.getPlatform(),
                           "float",
                           adUnitId,
                           adId,
                           source);
        if (listener != null) listener.onClose(adId);
    }
}
