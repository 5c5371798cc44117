/*
 * A single-method function that maps one object to another object.
 */
package com.tencent.cos.xml.support;

public interface Transformer {
    Object invoke(Object obj);
}
