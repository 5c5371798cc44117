/*
 * Handles reward-ad events for an EarnCountRedItemView: it shows the ad as soon as it loads, tells
 * the loading helper when it is shown, and requests the reward when it finishes. Clicks and errors
 * are ignored.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import com.seltalia.coin.view.EarnCountRedItemView;

public class RedItemViewCallback implements RewardAdLoadListener {
    public final EarnCountRedItemView view;

    public RedItemViewCallback(EarnCountRedItemView view){
        this.view = view;
    }

    @Override
    public void onClick() {

    }

    @Override
    public void onShow() {
        CoinAdLoadingHelper.Instance.INSTANCE.onAdShown();
    }

    /**
     * Assumes the event is of the cast type; any other RewardAdHandle throws ClassCastException.
     */
    @Override
    public void onLoaded(@NonNull RewardAdHandle event) {
        ((LoadedAd)event).show();
    }

    @Override
    public void onFinish(boolean completed) {
        // The reward is requested whatever the completed flag says.
        EarnCountRedItemView.requestReward(view);
    }

    @Override
    public void onError(@NonNull String message) {

    }
}
