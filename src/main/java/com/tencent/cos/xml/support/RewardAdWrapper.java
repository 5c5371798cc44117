/*
 * Wraps another reward ad response. Showing the ad builds a listener wrapper loaded with this ad's
 * identifiers and container, then passes that wrapper to the wrapped ad. Expiry and readiness
 * checks defer to the wrapped ad.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.RewardAdResponse;
import com.zendeza.mediation.RewardAdShowListener;
import com.zendeza.mediation.bean.DspType;

/**
 * 包装激励广告，展示时包装监听器
 */
public class RewardAdWrapper implements RewardAdResponse {

    public RewardAdResponse delegate;
    public AdContainer adContainer;

    public String adId;
    public String adUnitId;
    public String placement;
    public String sceneId;
    public DspType dspType;

    @Override
    public void showAd(RewardAdShowListener adShowListener) {
        // A fresh wrapper is built on each show call, so it captures the field values current at
        // that moment.
        RewardAdShowListenerWrapper wrapper = new RewardAdShowListenerWrapper();
        wrapper.listener = adShowListener;
        wrapper.placement = placement;
        wrapper.adId = adId;
        wrapper.sceneId = sceneId;
        wrapper.dspType = dspType;
        wrapper.adUnitId = adUnitId;
        wrapper.adContainer = adContainer;
        delegate.showAd(wrapper);
    }

    @Override
    public boolean isExpired() {
        return delegate.isExpired();
    }

    @Override
    public boolean isReady() {
        // An analytics event is sent on every readiness check, before the wrapped ad is asked,
        // whatever the answer.
        AdAnalytics.report("ares_dev_ready", adId, placement, "reward", adUnitId);
        return delegate.isReady();
    }
}
