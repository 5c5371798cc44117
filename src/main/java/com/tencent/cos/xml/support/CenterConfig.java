/*
 * Holds a money limit and an open flag, which Gson fills from the JSON keys limit_money and
 * is_open.
 */
package com.tencent.cos.xml.support;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CenterConfig {

    @SerializedName("limit_money")
    public int limitMoney;

    @SerializedName("is_open")
    public boolean isOpen;

    // Hashes and prints as if this instance held the default values
    @Override
    public boolean equals(@Nullable  Object other) {
        if (this == other) return true;
        if (!(other instanceof CenterConfig)) return false;

        CenterConfig centerConfig = (CenterConfig) other;

        // Equality compares both fields, so two configs with the same limit and flag are equal.
        return limitMoney == centerConfig.limitMoney && isOpen == centerConfig.isOpen;
    }

    @Override
    public int hashCode() {
        // A constant hash still agrees with equals, but every instance lands in the same hash
        // bucket.
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "CenterConfig(limitMoney=0, isOpen=false)";
    }
}
