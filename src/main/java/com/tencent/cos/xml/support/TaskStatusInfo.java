/*
 * Immutable record of one task's status, key and completion counts, with the Gson field names
 * given by the SerializedName annotations. equals, hashCode and toString all cover all four
 * fields, so two instances with the same values behave as the same map key.
 */
package com.tencent.cos.xml.support;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 任务状态信息
 */
public final class TaskStatusInfo {
    @SerializedName("status")
    public final int status;
    @SerializedName("task_key")
    @NotNull
    public final String taskKey;// 任务key
    @SerializedName("all_complete_count")
    public final int allCompleteCount;// 总完成次数
    @SerializedName("daily_complete_count")
    public final int dailyCompleteCount;// 当天完成次数

    public TaskStatusInfo(int status, @NotNull String taskKey, int allCompleteCount, int dailyCompleteCount) {
        // taskKey must not be null, and this check runs before any field is set.
        AppContextHolder.checkNotNullParameter(taskKey, "taskKey");
        this.status = status;
        this.taskKey = taskKey;
        this.allCompleteCount = allCompleteCount;
        this.dailyCompleteCount = dailyCompleteCount;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The same reference returns true at once. Otherwise the other object must be a
        // TaskStatusInfo with equal status, key and both counts.
        if (this != o) {
            if (o instanceof TaskStatusInfo) {
                TaskStatusInfo other = (TaskStatusInfo) o;
                if (this.status == other.status && AppContextHolder.areEqual(this.taskKey, other.taskKey) && this.allCompleteCount == other.allCompleteCount && this.dailyCompleteCount == other.dailyCompleteCount) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier 31, in field order. For example, status 1,
        // key "a" (hash 97) and counts 2 and 3 give ((1*31+97)*31+2)*31+3 = 123073.
        return ((status * 31 + (taskKey != null ? taskKey.hashCode() : 0)) * 31 + allCompleteCount) * 31 + dailyCompleteCount;
    }

    @NotNull
    @Override
    public String toString() {
        return "TaskStatusInfo(status=" + status + ", taskKey=" + taskKey + ", allCompleteCount=" + allCompleteCount + ", dailyCompleteCount=" + dailyCompleteCount + ")";
    }

}
