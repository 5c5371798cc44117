/*
 * Reports banner ad requests, load failures and loads to AdAnalytics and logs each one, then
 * passes it to an optional wrapped listener. The click, show and finish callbacks and the
 * non-mediation onAdLoaded do nothing and are not forwarded. Every report passes null as the ad
 * id, so banners are reported by unit, channel and source.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.BannerAdResponse;
import com.zendeza.mediation.banner.BannerAdListener;
import com.zendeza.mediation.banner.MediationBannerAdResponse;
import com.zendeza.mediation.base.L;

public class BannerAdReporter implements BannerAdListener {
    public BannerAdListener listener;
    public String appId;
    public String source;
    public String adUnitId;
    public String dspName;
    public String channel;

    @Override
    public void onADClick() {}

    @Override
    public void onADError(String error) {
        L.i("[%s-%s-%s] onADError", dspName, adUnitId, source);
        AdAnalytics.reportLoadFailed(appId, channel, "banner", adUnitId, null, source, error);

        if (listener != null) listener.onADError(error);
    }

    @Override
    public void onADFinish(boolean finished) {}

    @Override
    public void onADRequest() {
        L.i("[%s-%s-%s] onADRequest", dspName, adUnitId, source);
        AdAnalytics.reportRequest(appId, channel, "banner", adUnitId, null, source);

        if (listener != null) listener.onADRequest();
    }

    @Override
    public void onADShow() {}

    @Override
    public void onAdLoaded(BannerAdResponse ad) {}

    /**
     * Only this mediation load callback counts as a fill: it tracks the fill event and reports the
     * load before forwarding the response.
     */
    @Override
    public void onAdLoadedN(MediationBannerAdResponse ad) {
        L.i("[%s-%s-%s] onADLoaded", dspName, adUnitId, source);
        AdAnalytics.trackEvent("ares_dev_fill", adUnitId, null, "banner", appId, channel);
        AdAnalytics.reportLoaded(appId, channel, "banner", adUnitId, null, source);

        if (listener != null) listener.onAdLoadedN(ad);
    }
}
