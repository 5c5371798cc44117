/*
 * Receives show, close and click callbacks for a banner ad, logs each one with the DSP name,
 * placement and ad name, reports it through AdAnalytics, and then forwards it to an optional
 * delegate. The public fields are all set from outside and must be filled before any callback
 * arrives, because every callback dereferences dspType.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.bean.DspType;

public class BannerAdShowListener implements MediationAdShowListener {
    public AdContainer adContainer;
    public String appKey;
    public String adCode;
    public DspType dspType;
    public String adName;
    /**
     * May be null. When it is set, every callback is forwarded to it with adCode rather than with
     * the string the callback received.
     */
    public MediationAdShowListener delegate;
    public String placementId;

    @Override
    public void onAdShow(String s) {
        // Runs on every show before any reporting, so adContainer and dspType must be set or
        // nothing is reported.
        adContainer.saveShowTime();

        L.i("[%s-%s-%s] onADShow", dspType.getName(), placementId, adName);
        AdAnalytics.reportEvent("ares_dev_impression", placementId, adCode, "banner", appKey, dspType.getPlatform());
        AdAnalytics.reportImpression(appKey, dspType.getPlatform(), "banner", placementId, adCode, adName, null, null, null);

        if (delegate != null) {
            delegate.onAdShow(adCode);
        }
    }

    @Override
    public void onClose(String s) {
        L.i("[%s-%s-%s] onADFinish", dspType.getName(), placementId, adName);
        // Close sends only the close report, with no separate reportEvent call like the ones show
        // and click make.
        AdAnalytics.reportClose(appKey, dspType.getPlatform(), "banner", placementId, adCode, adName);

        if (delegate != null) {
            delegate.onClose(adCode);
        }
    }

    @Override
    public void onAdClicked(String s) {
        L.i("[%s-%s-%s] onADClick", dspType.getName(), placementId, adName);
        AdAnalytics.reportEvent("ares_dev_click", placementId, adCode, "banner", appKey, dspType.getPlatform());
        AdAnalytics.reportClick(appKey, dspType.getPlatform(), "banner", placementId, adCode, adName, null, null, null);

        if (delegate != null) {
            delegate.onAdClicked(adCode);
        }
    }
}
