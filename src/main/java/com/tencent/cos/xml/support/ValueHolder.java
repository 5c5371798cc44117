package com.tencent.cos.xml.support;

/**
 * Stores one value at construction; the field is typed Object, so reads need a cast.
 */
public class ValueHolder<T> {

    public final Object value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
