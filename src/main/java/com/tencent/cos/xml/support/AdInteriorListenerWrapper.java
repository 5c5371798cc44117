/*
 * Wraps a CustomAdInteriorListener so that each load, error and request callback is logged,
 * reported through AdAnalytics under the "float_custom" type, and then passed on to the wrapped
 * listener. There is no constructor, so the caller sets the public fields directly, and they
 * should be filled in before any callback arrives. The show, click and finish callbacks do nothing
 * and are not passed on.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.base.L;
import com.zendeza.mediation.custom.CustomAdInteriorListener;
import com.zendeza.mediation.custom.CustomAdResponse;

public class AdInteriorListenerWrapper implements CustomAdInteriorListener{

    /**
     * May be null; every forwarding call checks it first, so reporting still happens when no
     * listener is set.
     */
    public CustomAdInteriorListener listener;
    public String slot;
    public String unitId;
    public String position;

    public String appId;
    public String sourceId;
    public String tag;

    @Override public void onAdLoaded(CustomAdResponse response) {
        L.i("[%s-%s-%s] onADLoaded", tag, slot, position);
        // A load is tracked as a fill event and then also reported as a load, before the wrapped
        // listener hears of it.
        AdAnalytics.trackEvent("ares_dev_fill", slot, unitId, "float", appId, sourceId);
        AdAnalytics.reportLoaded(appId, sourceId, "float_custom", slot, unitId, position);
        if (listener != null) {
            listener.onAdLoaded(response);
        }
    }

    @Override public void onADShow() {

    }

    @Override public void onADClick() {

    }

    @Override public void onADFinish(boolean completed) {

    }

    @Override public void onADError(String msg) {
        L.i("[%s-%s-%s] onADError(%s)", tag, slot, position, msg);
        AdAnalytics.reportError(appId, sourceId, "float_custom", slot, unitId, position, msg);
        if (listener != null) {
            listener.onADError(msg);
        }
    }

    @Override public void onADRequest() {
        L.i("[%s-%s-%s] onADRequest", tag, slot, position);
        AdAnalytics.reportRequest(appId, sourceId, "float_custom", slot, unitId, position);
        if (listener != null) {
            listener.onADRequest();
        }
    }
}
