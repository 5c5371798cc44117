/*
 * Handles a reward ad for the owning dialog. On load it hides the loading view, calls the dialog's
 * loadAd and shows the ad. On error it hides the loading view and toasts a network-failure
 * message. On finish it passes the success flag to the dialog.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

public class FullScreenAdListener implements RewardAdLoadListener {
    public final LuckyDrawRewardDialog owner;

    public FullScreenAdListener(LuckyDrawRewardDialog dialog) {
        owner = dialog;
    }

    @Override public void onClick() {}

    @Override public void onShow() {}

    @Override public void onFinish(boolean isSucceed) {
        LuckyDrawRewardDialog.onRewardClaimed(owner, isSucceed);
    }

    @Override public void onLoaded(@NonNull RewardAdHandle event) {
        AdLoadingHelper.Instance.INSTANCE.hideLoading();
        owner.loadAd("920001");
        event.show();
    }

    @Override public void onError(@NonNull String reason) {
        ToastUtil.show("非常抱歉，加载广告失败了,请检查网络后稍后再试");
        AdLoadingHelper.Instance.INSTANCE.hideLoading();
    }
}
