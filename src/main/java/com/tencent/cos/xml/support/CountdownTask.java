/*
 * Drives a one-second countdown on a UrlRewardActivity. Each run logs the remaining time,
 * subtracts 1000 ms and reposts itself on the activity's handler until the remaining time is zero
 * or less.
 */
package com.tencent.cos.xml.support;

import com.zendeza.med.internal.reward.urlreward.UrlRewardActivity;
import com.zendeza.mediation.base.L;

public class CountdownTask implements Runnable {
    public final UrlRewardActivity activity;

    public CountdownTask(UrlRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        L.d(MessageBuilder.begin("打底广告倒计时：").append(activity.remainingMillis).append("ms").toString());
        // At zero or below, all pending handler work is cleared, the finished flag is set and the
        // listener is told. For example, 3000 ms runs four times: at 3000, 2000, 1000, then 0.
        if (activity.remainingMillis <= 0) {
            activity.handler.removeCallbacksAndMessages(null);
            activity.countdownFinished = true;
            if (activity.countdownListener != null) {
                activity.countdownListener.onCountdownEnd();
            }
            return;
        }
        activity.remainingMillis -= 1000;
        activity.handler.postDelayed(this, 1000);
    }
}
