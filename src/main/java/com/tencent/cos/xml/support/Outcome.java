/*
 * Generic marker interface with a type parameter R and no methods.
 */
package com.tencent.cos.xml.support;

public interface Outcome<R> {
}
