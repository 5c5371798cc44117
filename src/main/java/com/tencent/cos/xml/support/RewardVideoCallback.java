package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

/**
 * Handles reward video ad loading for the lucky-phone draw. It hides the loading indicator and
 * shows the ad once it loads. When playback finishes, it passes the reward outcome and its event
 * type to the presenter and then asks for the next reward ad.
 */
public class RewardVideoCallback implements RewardAdLoadListener {

    public final LuckyPhonePresenter presenter;
    public final int eventType;

    public RewardVideoCallback(LuckyPhonePresenter presenter,int eventType) {
        this.presenter = presenter;
        this.eventType = eventType;
    }

    @Override
    public void onLoaded(@NonNull RewardAdHandle adEvent) {
        AdLogger.INSTANCE.log("LuckyPhoneDrawLogrequestAdForRealTime video play onLoaded");
        LoadingHelper.Holder.INSTANCE.dismiss();
        adEvent.show();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onFinish(boolean isReward) {
        AdLogger.INSTANCE.log("LuckyPhoneDrawLogrequestAdForRealTime video play finish isReward = " + isReward);
        LuckyPhonePresenter.onVideoRewardResult(presenter,isReward,eventType);
        presenter.loadRewardAd();
    }

    @Override
    public void onError(@NonNull String error) {
        // On a load error, the loading indicator is dismissed and a toast apologises that the ad
        // failed to load and asks the user to retry later.
        LoadingHelper.Holder.INSTANCE.dismiss();
        AdLogger.INSTANCE.log("LuckyPhoneDrawLogrequestAdForRealTime video play onError = " + error);
        ToastUtil.show("非常抱歉，加载广告失败了,请稍后再试");
    }


}
