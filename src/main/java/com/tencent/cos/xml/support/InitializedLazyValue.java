/*
 * Wraps an already computed value as a LazyValue, so code that takes deferred values can take one
 * needing no work.
 */
package com.tencent.cos.xml.support;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * A LazyValue that simply holds a value.
 */
public final class InitializedLazyValue<T> implements LazyValue<T> , Serializable {

    public final T value;

    public InitializedLazyValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    @NotNull
    public String toString() {
        // A null value prints as "null".
        return String.valueOf(value);
    }
}
