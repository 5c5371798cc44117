package com.tencent.cos.xml.rbsq;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class u3007u3007u30078O88 {

    @SerializedName("taskKey")
    @NotNull
    public final String O8〇oO8〇88;

    @SerializedName("taskMoney")
    public final int 〇Ooo;

    @SerializedName("name")
    @NotNull
    public final String 〇O8;

    @SerializedName("issueTime")
    public final long 〇o0〇o0;

    public u3007u3007u30078O88(@NotNull String taskKey, int taskMoney, @NotNull String name, long issueTime) {
        Intrinsics.checkNotNullParameter(taskKey, "taskKey");
        Intrinsics.checkNotNullParameter(name, "name");
        this.O8〇oO8〇88 = taskKey;
        this.〇Ooo = taskMoney;
        this.〇O8 = name;
        this.〇o0〇o0 = issueTime;
    }

    /** IssueMoneyInfo's names for the fields. */
    public String getTaskKey() {
        return O8〇oO8〇88;
    }

    public int getTaskMoney() {
        return 〇Ooo;
    }

    public String getName() {
        return 〇O8;
    }

    public long getIssueTime() {
        return 〇o0〇o0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; otherwise the type and then every field must match.
        if (this != other) {
            if (other instanceof u3007u3007u30078O88) {
                u3007u3007u30078O88 issueMoneyInfo = (u3007u3007u30078O88) other;
                if (Intrinsics.areEqual((Object) this.O8〇oO8〇88, (Object) issueMoneyInfo.O8〇oO8〇88)) {
                    if ((this.〇Ooo == issueMoneyInfo.〇Ooo) && Intrinsics.areEqual((Object) this.〇O8, (Object) issueMoneyInfo.〇O8)) {
                        if (this.〇o0〇o0 == issueMoneyInfo.〇o0〇o0) {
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
        String str = this.O8〇oO8〇88;
        // Fields combine with multiplier 31 in the order taskKey, taskMoney, name, issueTime, and
        // a null string adds 0. A field added to equals must also be added here.
        int result = ((((str != null ? str.hashCode() : 0) * 31) + this.〇Ooo) * 31) + (this.〇O8 != null ? this.〇O8.hashCode() : 0);
        return (result * 31) + Long.hashCode(this.〇o0〇o0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IssueMoneyInfo(taskKey=").append(this.O8〇oO8〇88).append(", taskMoney=").append(this.〇Ooo).append(", name=").append(this.〇O8).append(", issueTime=").append(this.〇o0〇o0).append(")");
        return sb.toString();
    }
}
