package com.tencent.cos.xml.support

/** The gold dialog callback of the bubble: a taken reward is only logged. */
object RewardListener : GoldRewardCallback {
    override fun onReward() {
        Logger.log("金币奖励已领取")
    }
}
