package com.tencent.cos.xml.support;

import mobi.android.RewardAd;

/**
 * Hands a loaded reward ad to the caller's listener as a LoadedAd, or the load error.
 */
public class RewardAdLoadCallback implements RewardAd.LoadListener {
    public final RewardLoaderImpl loader;
    public final RewardAdLoadListener listener;

    public RewardAdLoadCallback(RewardLoaderImpl loader, RewardAdLoadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(String slotId) {
        listener.onLoaded(new LoadedAd(slotId, listener));
    }

    @Override
    public void onError(String slotId, String message) {
        listener.onError(message);
    }
}
