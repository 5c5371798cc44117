/*
 * An immutable, serializable pair of two values with value-based equality. toString writes the
 * pair as "(first, second)", so a pair of 1 and "x" prints as "(1, x)", and null fields print as
 * null. equals and hashCode both use the two fields, so equal pairs give equal hashes.
 */
package com.tencent.cos.xml.support;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImmutablePair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public ImmutablePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            // The raw type check means pairs with different type arguments but equal field values
            // are still equal.
            if (o instanceof ImmutablePair) {
                ImmutablePair other = (ImmutablePair) o;
                if (KotlinIntrinsics.areEqual(this.first, other.first) && KotlinIntrinsics.areEqual(this.second, other.second)) {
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
        Object value = this.first;
        int secondHash = 0;
        int hashCode;
        if (value != null) {
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }

        value = this.second;
        if (value != null) {
            secondHash = value.hashCode();
        }

        // A null field adds 0; for example, field hashes 1 and 2 give 1 * 31 + 2 = 33, and a pair
        // of two nulls hashes to 0.
        return hashCode * 31 + secondHash;
    }
}
