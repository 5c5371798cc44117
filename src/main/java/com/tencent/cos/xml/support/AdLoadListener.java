/*
 * Drives a LuckyCatRewardDialog through reward-ad events: a loaded ad is shown at once, showing it
 * refreshes the loading helper and queues another load, finishing passes the success flag to
 * applyReward, and an error shows a toast and refreshes the helper.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

public class AdLoadListener implements RewardAdLoadListener {

    public final LuckyCatRewardDialog host;

    public AdLoadListener(LuckyCatRewardDialog host) {
        this.host = host;
    }

    @Override
    public void onLoaded(@NonNull RewardAdHandle adEvent) {
        adEvent.show();
    }

    @Override
    public void onShow() {
        AdLoadingHelper.Instance.helper.refresh();
        host.loadAd("920001");
    }

    @Override
    public void onClick() {

    }

    @Override
    public void onFinish(boolean success) {
        LuckyCatRewardDialog.applyReward(host, success);
    }

    @Override
    public void onError(@NonNull String message) {
        ToastUtil.show("非常抱歉，加载广告失败了,请检查网络后稍后再试");
        AdLoadingHelper.Instance.helper.refresh();
    }
}
