/*
 * Implements the task listener callbacks for a task result, and takes a lucky-draw reward dialog
 * when constructed.
 */
package com.tencent.cos.xml.support;

import com.taldera.earn.main.bean.TaskResult;

import org.jetbrains.annotations.NotNull;

public class TaskResultListener implements TaskListener {

    public TaskResultListener(LuckyDrawRewardDialog dialog) {
    }

    @Override
    public void onSuccess(@NotNull TaskResult taskResult) {



    }

    @Override
    public void onFailure(int code, @NotNull String msg) {

    }
}
