package com.tencent.cos.xml.support;

/** Told when the gold dialog's reward is taken. */
public interface GoldRewardCallback {
    void onReward();
}
