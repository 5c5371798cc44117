/*
 * Handles the reply to a task claim made from the default-prize dialog. On success it only logs
 * the money granted; on failure it shows the message as a toast.
 */
package com.tencent.cos.xml.support;

import com.taldera.earn.main.bean.TaskResult;

import org.jetbrains.annotations.NotNull;

/**
 * The answer to claiming task 30001 from the default-prize dialog.
 */
public class RewardClaimCallback implements TaskListener {
    public final LuckyCatRewardDialog dialog;

    public RewardClaimCallback(LuckyCatRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(@NotNull TaskResult result) {
        Logger.info("LuckyPhoneDrawLog", "claim 30001 money = " + result.getMoney());
    }

    @Override
    public void onFailure(int code, @NotNull String msg) {
        // The toast appears only while the dialog is still showing, so a failure that arrives
        // after dismissal stays silent.
        if (dialog.isShowing()) {
            ToastUtil.show(msg);
        }
    }
}
