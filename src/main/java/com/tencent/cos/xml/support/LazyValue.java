/*
 * Hands out a value of type T on demand through getValue.
 */
package com.tencent.cos.xml.support;

public interface LazyValue<T> {
    T getValue();
}
