/*
 * Handles the result of claiming a draw's default prize. Success only logs the money. Failure logs
 * the code and message, and shows the message as a toast only while the presenter is still active.
 */
package com.tencent.cos.xml.support;

import com.taldera.earn.main.bean.TaskResult;

import org.jetbrains.annotations.NotNull;

/**
 * The answer to claiming task 30001 for the default prize a draw landed on.
 */
public class ClaimListener implements TaskListener {
    public final LuckyPhonePresenter presenter;

    public ClaimListener(LuckyPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NotNull TaskResult result) {
        Logger.info("LuckyPhoneDrawLog", "claim 30001 money = " + result.getMoney());
    }

    @Override
    public void onFailure(int code, @NotNull String msg) {
        Logger.info("LuckyPhoneDrawLog", "claim 30001 failed " + code + ", " + msg);
        if (presenter.isActive()) {
            ToastUtil.show(msg);
        }
    }
}
