/*
 * A ConfigHolder that adds no fields or behaviour of its own.
 */
package com.tencent.cos.xml.support;

public final class EmptyObserver implements ConfigHolder {
    public EmptyObserver() {
    }
}
