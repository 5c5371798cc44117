/*
 * Drives the rewarded video behind the gold dialog: a loaded ad is shown at once, a load error
 * becomes a toast, and only a fully watched ad leads to a second claim whose result opens the
 * dialog again.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taldera.earn.main.bean.GoldParameterHelper;
import com.taldera.earn.main.bean.TaskResult;

/**
 * The gold dialog's "watch a video to double" ad: a watched ad claims the task again and shows the
 * doubled reward.
 */
public class GoldAdCallback implements RewardAdLoadListener {
    public final Context context;
    public final GoldParameterHelper helper;

    public GoldAdCallback(Context context, GoldParameterHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    @Override
    public void onLoaded(@NonNull RewardAdHandle event) {
        event.show();
    }

    @Override
    public void onError(@NonNull String message) {
        ToastUtil.show("加载视频失败,请稍后再试");
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onFinish(boolean completed) {
        // Closing the video early gives nothing: no claim is sent and no message is shown.
        if (!completed) {
            return;
        }
        TaskRewards.RewardClaimer.claimReward(helper.taskKey, new TaskListener() {
            @Override
            public void onSuccess(@NonNull TaskResult result) {
                // The new dialog carries the money from this claim and the same task key, with the
                // third argument set to true.
                AdUtils.showGoldDialog(context, new GoldParameterHelper(result.getMoney(), helper.taskKey, true), RewardListener.INSTANCE);
            }

            @Override
            public void onFailure(int code, @NonNull String msg) {
                ToastUtil.show(msg);
            }
        });
    }
}
