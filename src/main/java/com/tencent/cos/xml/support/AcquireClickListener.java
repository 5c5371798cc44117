package com.tencent.cos.xml.support;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obrozo.active.base.draw.LuckyDrawPhoneSignView;

/**
 * The acquire buttons of the sign-in view (sign today) and of the part reward dialog: with an ad
 * slot the reward is claimed after the rewarded video; without one the prize was already given
 * by the draw, so the button draws again.
 */
public class AcquireClickListener implements View.OnClickListener {
    public final LuckyDrawPhoneSignView signView;
    public final LuckyDrawRewardDialog dialog;

    public AcquireClickListener(LuckyDrawPhoneSignView signView) {
        this.signView = signView;
        this.dialog = null;
    }

    public AcquireClickListener(LuckyDrawRewardDialog dialog) {
        this.signView = null;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (signView != null) {
            signView.refreshSignInfo();
            return;
        }
        if (dialog.rewarded || TextUtils.isEmpty(dialog.adSlot)) {
            dialog.dismiss();
            if (dialog.rewardListener != null) {
                dialog.rewardListener.onDrawAgain();
            }
            return;
        }
        AdLoaderFacade.loadRewardAd(dialog.getContext(), dialog.adSlot, new RewardedAction(() -> LuckyDrawRewardDialog.onRewardClaimed(dialog, true)));
    }

    /** Shows the loaded reward ad and runs the action once it has rewarded. */
    public static class RewardedAction implements RewardAdLoadListener {
        public final Runnable action;

        public RewardedAction(Runnable action) {
            this.action = action;
        }

        @Override
        public void onLoaded(@NonNull RewardAdHandle event) {
            event.show();
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onClick() {
        }

        @Override
        public void onError(@NonNull String error) {
            ToastUtil.show("非常抱歉，加载广告失败了,请稍后再试");
        }

        @Override
        public void onFinish(boolean rewarded) {
            if (rewarded) {
                action.run();
            }
        }
    }
}
