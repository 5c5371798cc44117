package com.tencent.cos.xml.support;

import android.os.CountDownTimer;

import com.seltalia.coin.view.RedBubbleView;

/**
 * The bubble's wait after a claim: shows the seconds left and the time of each tick; at the end the
 * bubble can be tapped again.
 */
public final class BubbleCountDownTimer extends CountDownTimer {
    public final RedBubbleView view;

    public BubbleCountDownTimer(RedBubbleView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        PreferenceUtils.putLongPref("update_count_time", System.currentTimeMillis());
        view.setCountDownData(((millisUntilFinished + 999) / 1000) + "s");
    }

    @Override
    public void onFinish() {
        PreferenceUtils.putLongPref("start_count_time", 0L);
        view.setCountDownData("领取");
        view.setCountDownClickable(true);
    }
}
