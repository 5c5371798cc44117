/*
 * A value of four fields (a string key, an int amount, a string name and a long time) that Gson
 * maps by the SerializedName keys. equals, hashCode and toString all use the same four fields.
 * Gson does not call this constructor when a class has no no-argument constructor, so the null
 * checks guard only direct construction.
 */
package com.tencent.cos.xml.rbsq;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IssueMoneyInfo {

    @SerializedName("taskKey")
    @NotNull
    public final String taskKey;

    @SerializedName("taskMoney")
    public final int taskMoney;

    @SerializedName("name")
    @NotNull
    public final String name;

    @SerializedName("issueTime")
    public final long issueTime;

    public IssueMoneyInfo(@NotNull String taskKey, int taskMoney, @NotNull String name, long issueTime) {
        // Both checks run before any field is set, so a null taskKey or name throws and no object
        // is built.
        Intrinsics.checkNotNullParameter(taskKey, "taskKey");
        Intrinsics.checkNotNullParameter(name, "name");
        this.taskKey = taskKey;
        this.taskMoney = taskMoney;
        this.name = name;
        this.issueTime = issueTime;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; otherwise the type and then every field must match.
        if (this != other) {
            if (other instanceof IssueMoneyInfo) {
                IssueMoneyInfo issueMoneyInfo = (IssueMoneyInfo) other;
                if (Intrinsics.areEqual(this.taskKey, issueMoneyInfo.taskKey)) {
                    // The ints and longs compare with ==; Intrinsics.areEqual compares the strings
                    // by equals and treats two nulls as equal.
                    if ((this.taskMoney == issueMoneyInfo.taskMoney) && Intrinsics.areEqual(this.name, issueMoneyInfo.name)) {
                        if (this.issueTime == issueMoneyInfo.issueTime) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields combine with multiplier 31 in the order taskKey, taskMoney, name, issueTime, and
        // a null string adds 0. A field added to equals must also be added here.
        int result = ((((this.taskKey != null ? this.taskKey.hashCode() : 0) * 31) + this.taskMoney) * 31) + (this.name != null ? this.name.hashCode() : 0);
        // Long.hashCode folds the high and low 32 bits of issueTime together with XOR before the
        // last multiply by 31.
        return (result * 31) + Long.hashCode(this.issueTime);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IssueMoneyInfo(taskKey=").append(this.taskKey).append(", taskMoney=").append(this.taskMoney).append(", name=").append(this.name).append(", issueTime=").append(this.issueTime).append(")");
        return sb.toString();
    }
}
