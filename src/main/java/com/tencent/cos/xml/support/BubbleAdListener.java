/*
 * Reacts to a reward ad started from a red bubble view. It shows the ad once loaded, shows
 * centered toasts on error and on show, and claims the bubble's reward when the ad finishes.
 */
package com.tencent.cos.xml.support;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.seltalia.coin.view.RedBubbleView;

public class BubbleAdListener implements RewardAdLoadListener {
    public final RedBubbleView bubbleView;

    public BubbleAdListener(RedBubbleView bubbleView) {
        this.bubbleView = bubbleView;
    }

    @Override
    public void onLoaded(@NonNull RewardAdHandle event) {
        // Every event is cast to LoadedAd; any other RewardAdHandle type throws
        // ClassCastException.
        LoadedAd clickAction = (LoadedAd) event;
        clickAction.show();
    }

    @Override
    public void onError(@NonNull String error) {
        // Each toast sets text size 18 and centered gravity on ToastUtil's shared settings before
        // showing, since those settings are static.
        ToastUtil.textSize = 18;
        ToastUtil.setGravity(Gravity.CENTER, 0, 0);
        ToastUtil.showError("加载视频失败,请检查网络后再试");
    }

    @Override
    public void onClick() {

    }

    @Override
    public void onShow() {
        ToastUtil.textSize = 18;
        ToastUtil.setGravity(Gravity.CENTER, 0, 0);
        ToastUtil.show("完整看完视频即可领取奖励哦~");
    }

    /**
     * Hands the bound bubble view to RedBubbleView.claimReward whatever value success has.
     */
    @Override
    public void onFinish(boolean success) {
        RedBubbleView.claimReward(bubbleView);
    }
}
