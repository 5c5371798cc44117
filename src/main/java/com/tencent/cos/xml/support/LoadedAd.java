/*
 * Wraps one loaded ad behind three handle interfaces, and each constructor fills only the field
 * its kind of ad needs. show() relays the reward SDK's events to listener, so it needs the
 * listener constructor. show(callback) needs only slotId. attachTo needs the native-response
 * constructor.
 */
package com.tencent.cos.xml.support;

import android.view.ViewGroup;

import com.zendeza.mediation.NativerAdResponse;

import mobi.android.RewardAd;
import mobi.android.mediation.ZytInterstitialAd;

/**
 * One loaded ad, as the loaders hand it to their listeners: a reward ad (show), an interstitial
 * (show with a show callback) or a native ad (attachTo a container).
 */
public class LoadedAd implements RewardAdHandle, InterstitialAdHandle, AdHandle {
    /**
     * Every constructor sets slotId, and both show methods pass it to the SDK to choose which ad
     * to show.
     */
    public final String slotId;
    public RewardAdLoadListener listener;
    public AdShowListener showListener;
    public NativerAdResponse nativeResponse;

    public LoadedAd(String slotId, RewardAdLoadListener listener) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public LoadedAd(String slotId, AdShowListener showListener) {
        this.slotId = slotId;
        this.showListener = showListener;
    }

    public LoadedAd(String slotId, NativerAdResponse nativeResponse) {
        this.slotId = slotId;
        this.nativeResponse = nativeResponse;
    }

    @Override
    public void show() {
        // Each SDK event goes to listener with its argument unchanged: onAdShow becomes onShow,
        // the rewarded flag goes to onFinish and the message goes to onError.
        RewardAd.show(slotId, new RewardAd.ShowListener() {
            @Override
            public void onAdShow() {
                listener.onShow();
            }

            @Override
            public void onAdFinish(boolean rewarded) {
                listener.onFinish(rewarded);
            }

            @Override
            public void onError(String message) {
                listener.onError(message);
            }
        });
    }

    @Override
    public void show(InterstitialShowCallback callback) {
        // The caller's callback goes straight to the interstitial SDK, and showListener is not
        // read here.
        ZytInterstitialAd.show(slotId, callback);
    }

    @Override
    public void attachTo(ViewGroup container) {
        nativeResponse.show(container);
    }
}
