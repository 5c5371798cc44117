package com.tencent.cos.xml.support;

/**
 * "再抽一次" on a draw's reward dialog: another draw, or the reward ad when no chance is left.
 */
public class LuckyRewardListener implements LuckyDrawRewardDialog.RewardListener {
    public final LuckyPhonePresenter presenter;

    public LuckyRewardListener(LuckyPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDrawAgain() {
        if (RewardPool.getChance() <= 0) {
            presenter.loadAndShowAd(1, false);
        } else {
            presenter.startLuckyDraw();
        }
    }
}
