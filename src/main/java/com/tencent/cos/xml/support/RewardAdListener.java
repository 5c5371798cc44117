/*
 * Listener that shows a reward ad as soon as it loads and preloads another ad for a fixed slot
 * once one is shown. It passes the finish result's validity to the dialog's reward logic. Clicks
 * and errors are ignored.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

public class RewardAdListener implements RewardAdLoadListener {

    public final LuckyCatRewardDialog owner;


    public RewardAdListener(LuckyCatRewardDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish(boolean valid) {
        // Whether the reward is granted follows the valid flag the SDK reports on finish.
        LuckyCatRewardDialog.applyReward(owner,valid);
    }

    @Override
    public void onShow() {
        AdLoadingHelper.Instance.INSTANCE.onRewardAdShown();
        owner.loadAd("920001");
    }

    @Override
    public void onClick() {

    }

    @Override
    public void onLoaded(@NonNull RewardAdHandle event) {
        event.show();
    }

    @Override
    public void onError(@NonNull String err) {
    }
}
