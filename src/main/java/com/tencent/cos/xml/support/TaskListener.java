package com.tencent.cos.xml.support;

import com.taldera.earn.main.bean.TaskResult;

import org.jetbrains.annotations.NotNull;

/**
 * Told the result of a task claim; an upload task also tells it each state it moves to.
 */
public interface TaskListener {
    void onSuccess(@NotNull TaskResult result);

    void onFailure(int code, @NotNull String msg);

    default void onStateChanged(RequestState state) {
    }
}
