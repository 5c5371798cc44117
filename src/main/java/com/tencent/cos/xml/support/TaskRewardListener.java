package com.tencent.cos.xml.support;

import com.obrozo.active.base.draw.VoiceTaskListBean;
import com.obrozo.active.ui.ActiveLuckyPhoneDrawActivity;
import com.obrozo.active.ui.VoiceTaskListLayout;

/**
 * The draw screen's answer to the task list: the video task (1001) plays the reward ad that
 * gives a draw, and each claimed task tier adds one draw chance.
 */
public class TaskRewardListener implements VoiceTaskListLayout.RewardListener {
    public final ActiveLuckyPhoneDrawActivity activity;

    public TaskRewardListener(ActiveLuckyPhoneDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskClick(VoiceTaskListBean.VoiceTaskEntity taskEntity) {
        activity.presenter.loadAndShowAd(2, true);
    }

    @Override
    public void onTaskFinish() {
        RewardPool.addChance(1);
        if (activity.adapter != null) {
            activity.adapter.notifyItemChanged(4);
        }
    }
}
