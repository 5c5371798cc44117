/*
 * Wraps a DrawAdListener so each draw-ad callback is first logged, then reported to AdAnalytics
 * under the "drawNative" type, and then handed on to an optional delegate. The public fields are
 * read by every log line and report. They should therefore be set before any callback arrives. Any
 * field left unset is passed along as null. Logging and reporting happen before forwarding, so a
 * delegate that throws cannot stop the report from being sent.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.DrawAdResponse;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.draw.DrawAdListener;
import com.zendeza.mediation.draw.MediationDrawAdResponse;

public class DrawAdForwarder implements DrawAdListener {

    public String logTag;
    public String appId;
    public String appKey;

    public String adPosition;
    public String placementId;
    public String adSource;

    /**
     * A null delegate only skips the forwarding step. The callbacks are still logged and reported.
     */
    public DrawAdListener delegate;

    @Override
    public void onADRequest() {
        // A request gets a typed report but no generic reportEvent. The same holds for errors and
        // finishes.
        L.i("[%s-%s-%s] onADRequest", logTag, adPosition, adSource);
        AdAnalytics.reportRequest(appId, appKey, "drawNative", adPosition, placementId, adSource);
        if (delegate != null) {
            delegate.onADRequest();
        }
    }

    @Override
    public void onAdLoaded(DrawAdResponse drawAdResponse) {
        L.i("[%s-%s-%s] onADLoaded", logTag, adPosition, adSource);
        // Fill, impression and click each send a generic reportEvent carrying the "ares_dev_"
        // name, and then the matching typed report.
        AdAnalytics.reportEvent("ares_dev_fill", adPosition, placementId, "drawNative", appId, appKey);
        AdAnalytics.reportLoaded(appId, appKey, "drawNative", adPosition, placementId, adSource);
        if (delegate != null) {
            delegate.onAdLoaded(drawAdResponse);
        }
    }

    @Override
    public void onAdLoadedN(MediationDrawAdResponse mediationDrawAdResponse) {

    }

    @Override
    public void onADShow() {
        L.i("[%s-%s-%s] onADShow", logTag, adPosition, adSource);
        AdAnalytics.reportEvent("ares_dev_impression", adPosition, placementId, "drawNative", appId, appKey);
        AdAnalytics.reportShow(appId, appKey, "drawNative", adPosition, placementId, adSource,null, null,null);
        if (delegate != null) {
            delegate.onADShow();
        }
    }

    @Override
    public void onADError(String message) {
        // The message is the only callback argument that appears in any log line of this class.
        L.i("[%s-%s-%s] onADError(%s)", logTag, adPosition, adSource, message);
        AdAnalytics.reportError(appId, appKey, "drawNative", adPosition, placementId, adSource, message);
        if (delegate != null) {
            delegate.onADError(message);
        }
    }

    @Override
    public void onADClick() {
        L.i("[%s-%s-%s] onADClick", logTag, adPosition, adSource);
        AdAnalytics.reportEvent("ares_dev_click", adPosition, placementId, "drawNative", appId, appKey);
        AdAnalytics.reportClick(appId, appKey, "drawNative", adPosition, placementId, adSource,null,null,null);
        if (delegate != null) {
            delegate.onADClick();
        }
    }

    @Override
    public void onADFinish(boolean completed) {
        // The completed flag is forwarded unchanged but left out of the log and report.
        L.i("[%s-%s-%s] onADFinish", logTag, adPosition, adSource);
        AdAnalytics.reportFinish(appId, appKey, "drawNative", adPosition, placementId, adSource);
        if (delegate != null) {
            delegate.onADFinish(completed);
        }
    }


}
