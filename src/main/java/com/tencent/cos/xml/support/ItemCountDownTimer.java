package com.tencent.cos.xml.support;

import android.os.CountDownTimer;

import com.seltalia.coin.view.EarnCountRedItemView;

import java.util.Locale;

/**
 * Counts a red packet item down: shows mm:ss, keeps the time counted so far, and at the end stores
 * the claimable state and refreshes the item.
 */
public final class ItemCountDownTimer extends CountDownTimer {
    public final EarnCountRedItemView view;

    public ItemCountDownTimer(EarnCountRedItemView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = (millisUntilFinished + 999) / 1000;
        view.timeText.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
        TaskTimeStore.setTaskTime(view.taskId, view.countDownMillis - millisUntilFinished);
    }

    @Override
    public void onFinish() {
        TaskTimeStore.setTaskTime(view.taskId, view.countDownMillis);
        TaskTimeStore.setTaskState(view.taskId, 1);
        view.refreshState();
    }
}
