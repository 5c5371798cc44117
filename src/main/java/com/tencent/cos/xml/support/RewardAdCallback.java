/*
 * Load listener for a reward ad slot. It logs the slot id when the ad has loaded and when it
 * finishes, together with the reward flag. Errors, shows and clicks do nothing.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

public class RewardAdCallback implements RewardAdLoadListener {

    public final String slotId;

    public RewardAdCallback(AdRegistry adManager,String slotId) {
        this.slotId = slotId;
    }

    @Override
    public void onLoaded(@NonNull RewardAdHandle event) {
        AppLogger.log(MessageBuilder.start("RewardAdMgr preLoadUnLockAd onLoaded = ,slotId = ").append(slotId).toString());
    }

    @Override
    public void onError(String adError) {
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onFinish(boolean isReward) {
        AppLogger.log("RewardAdMgr preLoadUnLockAd finish isReward = " + isReward + ",slotId = " + slotId);
    }

    @Override
    public void onClick() {

    }
}
