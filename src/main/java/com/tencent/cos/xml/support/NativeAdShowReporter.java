/*
 * Wraps a mediation show listener to log and report native ad events before passing them on. Each
 * callback logs with dspType, slotId and adSource, sends analytics with the stored placement, slot
 * and ad ids and the platform from dspType, then forwards to delegate if one is set. All fields
 * are public and are expected to be filled before events arrive, since adWrapper and dspType are
 * dereferenced without checks.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.bean.DspType;

public class NativeAdShowReporter implements MediationAdShowListener {
    public MediationAdShowListener delegate;
    public AdContainer adWrapper;

    public String placementId;
    public String adId;
    public DspType dspType;
    public String adSource;
    public String slotId;



    @Override
    public void onAdShow(String adUnitId) {
        // Impressions also save the show time on adWrapper; clicks and closes do not.
        adWrapper.saveShowTime();
        L.i("[%s-%s-%s] onADShow", dspType.getName(), slotId, adSource);
        AdAnalytics.reportEvent("ares_dev_impression", slotId, adId, "native", placementId, dspType.getPlatform());
        AdAnalytics.reportImpression(placementId,dspType.getPlatform(),"native",slotId,adId,adSource, null, null, null);
        if (delegate != null) {
            // The delegate receives this object's adId, not the adUnitId argument passed in.
            delegate.onAdShow(adId);
        }
    }

    @Override
    public void onAdClicked(String adUnitId) {
        L.i("[%s-%s-%s] onADClick", dspType.getName(), slotId, adSource);
        AdAnalytics.reportEvent("ares_dev_click", slotId, adId, "native", placementId, dspType.getPlatform());
        AdAnalytics.reportClick(placementId,dspType.getPlatform(),"native",slotId,adId,adSource, null, null, null);
        if (delegate != null) {
            delegate.onAdClicked(adId);
        }
    }

    @Override
    public void onClose(String adUnitId) {
        L.i("[%s-%s-%s] onADFinish", dspType.getName(), slotId, adSource);
        // Closes send only the close report, with no reportEvent call as for shows and clicks.
        AdAnalytics.reportClose(placementId,dspType.getPlatform(),"native",slotId,adId,adSource);
        if (delegate != null) {
            delegate.onClose(adId);
        }
    }
}
