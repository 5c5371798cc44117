/*
 * Only declares the two trim modes and holds no other state.
 */
package com.tencent.cos.xml.support;

public class ShapeTrimPath {
    public enum Mode {
        Simultaneously,
        Individually
    }
}
