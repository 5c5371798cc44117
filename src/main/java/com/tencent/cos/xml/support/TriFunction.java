/*
 * Untyped function that takes three Object arguments and returns an Object.
 */
package com.tencent.cos.xml.support;

public interface TriFunction {
    Object apply(Object t, Object u, Object v);
}
