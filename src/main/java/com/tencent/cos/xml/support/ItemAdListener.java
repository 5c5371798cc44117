package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import com.seltalia.coin.view.EarnCountRedItemView;

/**
 * The red packet item's reward ad when none was ready: the progress shown while it loads goes when
 * it loads or fails; a watched ad claims the item.
 */
public class ItemAdListener implements RewardAdLoadListener {
    public final EarnCountRedItemView view;

    public ItemAdListener(EarnCountRedItemView view) {
        this.view = view;
    }

    @Override
    public void onLoaded(@NonNull RewardAdHandle event) {
        CoinAdLoadingHelper.Holder.INSTANCE.dismiss();
        event.show();
    }

    @Override
    public void onError(@NonNull String message) {
        CoinAdLoadingHelper.Holder.INSTANCE.dismiss();
        EarnCountRedItemView.showToast(view, "加载视频失败,请稍后再试");
    }

    @Override
    public void onShow() {
        CoinAdLoadingHelper.Instance.INSTANCE.onAdShown();
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onFinish(boolean completed) {
        EarnCountRedItemView.requestReward(view);
    }
}
