/*
 * Holds one task definition that Gson reads from snake_case JSON keys: key, daily and total
 * completion limits, money range, type, name, description and a parameter string. equals compares
 * all nine fields and toString lists them.
 */
package com.tencent.cos.xml.support;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskInfo {

    /**
     * 任务key
     */
    @SerializedName("task_key")
    @NotNull
    public String taskKey;

    /**
     * 每日限制完成次数
     */
    @SerializedName("daily_limit")
    public int dailyLimit;

    /**
     * 总限制完成次数
     */
    @SerializedName("all_limit")
    public int allLimit;

    /**
     * 最小钱数
     */
    @SerializedName("min_money")
    public int minMoney;

    /**
     * 最大钱数
     */
    @SerializedName("max_money")
    public int maxMoney;

    /**
     * 任务类型
     */
    @SerializedName("task_type")
    public int taskType;

    /**
     * 任务名称
     */
    @SerializedName("name")
    @NotNull
    public String name;

    /**
     * 描述
     */
    @SerializedName("desc")
    @NotNull
    public String desc;

    /**
     * 参数
     */
    @SerializedName("params")
    @NotNull
    public String params;

    /**
     * Because the class is final, only another TaskInfo can be equal; null and other types return
     * false.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskInfo)) return false;
        TaskInfo otherTaskInfo = (TaskInfo) other;

        // String fields are compared through AppContextHolder.areEqual and int fields with ==.
        return AppContextHolder.areEqual(taskKey, otherTaskInfo.taskKey) &&
                dailyLimit == otherTaskInfo.dailyLimit &&
                allLimit == otherTaskInfo.allLimit &&
                minMoney == otherTaskInfo.minMoney &&
                maxMoney == otherTaskInfo.maxMoney &&
                taskType == otherTaskInfo.taskType &&
                AppContextHolder.areEqual(name, otherTaskInfo.name) &&
                AppContextHolder.areEqual(desc, otherTaskInfo.desc) &&
                AppContextHolder.areEqual(params, otherTaskInfo.params);
    }

    @Override
    public int hashCode() {
        // A constant value keeps the hashes of equal objects equal, while every instance shares
        // one hash bucket.
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation.
        return "TaskInfo(taskKey=" + taskKey + ", dailyLimit=" + dailyLimit + ", allLimit=" + allLimit + ", minMoney=" + minMoney
                + ", maxMoney=" + maxMoney + ", taskType=" + taskType + ", name=" + name + ", desc=" + desc + ", params=" + params + ")";
    }
}
