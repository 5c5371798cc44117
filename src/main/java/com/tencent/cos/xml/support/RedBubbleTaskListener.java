/*
 * Task listener for a red bubble view. On success it resets two stored timing preferences to the
 * current time, shows a gold dialog for the task's money and marks the bubble's task complete.
 * Failures are ignored.
 */
package com.tencent.cos.xml.support;

import com.taldera.earn.main.bean.GoldParameterHelper;
import com.taldera.earn.main.bean.TaskResult;
import com.seltalia.coin.view.RedBubbleView;

import org.jetbrains.annotations.NotNull;

/**
 * Red bubble task listener
 */
public class RedBubbleTaskListener implements TaskListener {
    public final RedBubbleView bubbleView;

    public RedBubbleTaskListener(RedBubbleView bubbleView) {
        this.bubbleView = bubbleView;
    }

    @Override
    public void onFailure(int errorCode, @NotNull String errorMsg) {
        //task error
    }

    @Override
    public void onSuccess(@NotNull TaskResult taskResult) {
        AdUtils.putLongPref("start_count_time", System.currentTimeMillis());
        // Each preference gets its own currentTimeMillis call, so the two stored values can differ
        // by a millisecond.
        AdUtils.putLongPref("update_count_time", System.currentTimeMillis());
        GoldParameterHelper parameterHelper = new GoldParameterHelper(taskResult.getMoney(), "10008", true);
        AdUtils.showGoldDialog(bubbleView.getContext(), parameterHelper, RewardListener.INSTANCE);
        RedBubbleView.doCompleteTask(bubbleView);
    }
}
