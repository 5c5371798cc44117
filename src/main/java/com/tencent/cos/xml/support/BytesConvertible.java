/*
 * Contract for objects that can render themselves as a byte array.
 */
package com.tencent.cos.xml.support;

public interface BytesConvertible {
    byte[] toBytes();
}
