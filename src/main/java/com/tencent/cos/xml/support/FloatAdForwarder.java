/*
 * Wraps a FloatPlusAdInteriorListener so that request, load and error callbacks are logged,
 * reported to AdAnalytics under the "float_plus" type and then passed to an optional delegate. The
 * finish, click and show methods have empty bodies. Those callbacks are therefore neither logged,
 * reported nor forwarded. The public fields should be set before callbacks arrive, because every
 * report reads them.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.base.L;
import com.zendeza.mediation.floatAd.FloatPlusAdInteriorListener;
import com.zendeza.mediation.floatAd.FloatPlusAdResponse;

public class FloatAdForwarder implements FloatPlusAdInteriorListener {

    public String logTag;
    public String appId;
    public String appKey;

    public String adPosition;
    public String placementId;
    public String adSource;

    /**
     * Only onADRequest, onAdLoaded and onADError reach this delegate. A null delegate skips
     * forwarding but not logging or reporting.
     */
    public FloatPlusAdInteriorListener delegate;

    @Override
    public void onAdLoaded(FloatPlusAdResponse floatPlusAdResponse) {
        L.i("[%s-%s-%s] onADLoaded", logTag, adPosition, adSource);
        // A load sends both the generic fill event and the typed loaded report.
        AdAnalytics.reportEvent("ares_dev_fill", adPosition, placementId, "float_plus", appId, appKey);
        AdAnalytics.reportLoaded(appId, appKey, "float_plus", adPosition, placementId, adSource);
        if (delegate != null) {
            delegate.onAdLoaded(floatPlusAdResponse);
        }
    }

    @Override
    public void onADError(String message) {
        L.i("[%s-%s-%s] onADError(%s)", logTag, adPosition, adSource, message);
        AdAnalytics.reportError(appId, appKey, "float_plus", adPosition, placementId, adSource, message);
        if (delegate != null) {
            delegate.onADError(message);
        }
    }

    @Override
    public void onADFinish(boolean b) {

    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADRequest() {
        L.i("[%s-%s-%s] onADRequest", logTag, adPosition, adSource);
        AdAnalytics.reportRequest(appId, appKey, "float_plus", adPosition, placementId, adSource);
        if (delegate != null) {
            delegate.onADRequest();
        }
    }
}
