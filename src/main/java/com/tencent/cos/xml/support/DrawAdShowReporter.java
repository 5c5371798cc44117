/*
 * Ad show listener for draw native ads. Each callback logs, reports the event to AdAnalytics under
 * the "drawNative" type with the stored slot, ad and unit ids, then forwards to delegate when one
 * is set. dspType must be set before any callback, and adContainer before onAdShow, because both
 * are used without null checks.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.bean.DspType;

public class DrawAdShowReporter implements MediationAdShowListener {

    public MediationAdShowListener delegate;

    public DspType dspType;
    public String adId;
    public String slotId;
    public String adType;
    public String adUnitId;

    public AdContainer adContainer;

    @Override
    public void onClose(String adId) {
        L.i("[%s-%s-%s] onADFinish", dspType.getName(), slotId, adType);
        AdAnalytics.reportClose(adUnitId, dspType.getPlatform(), "drawNative", slotId, this.adId, adType);
        if (null != delegate) {
            // The stored adId is forwarded and the argument is ignored; the other two callbacks do
            // the same.
            delegate.onClose(this.adId);
        }
    }

    @Override
    public void onAdClicked(String adId) {
        L.i("[%s-%s-%s] onADClick", dspType.getName(), slotId, adType);
        AdAnalytics.reportDevEvent("ares_dev_click", slotId, this.adId, "drawNative", adUnitId, dspType.getPlatform());
        AdAnalytics.reportClick(adUnitId, dspType.getPlatform(),
                "drawNative", slotId, this.adId, adType, null, null, null);
        if (null != delegate) {
            delegate.onAdClicked(this.adId);
        }
    }

    @Override
    public void onAdShow(String adId) {
        // The show time is saved before any reporting is done.
        adContainer.saveShowTime();
        L.i("[%s-%s-%s] onADShow", dspType.getName(), slotId, adType);
        AdAnalytics.reportDevEvent("ares_dev_impression", slotId, this.adId, "drawNative", adUnitId, dspType.getPlatform());
        AdAnalytics.reportShow(adUnitId, dspType.getPlatform(),
                "drawNative", slotId, this.adId, adType, null, null, null);
        if (null != delegate) {
            delegate.onAdShow(this.adId);
        }
    }
}
