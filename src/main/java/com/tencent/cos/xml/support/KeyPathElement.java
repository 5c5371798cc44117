/*
 * Content that KeyPath walks: resolveKeyPath collects matching paths into accumulator;
 * addValueCallback attaches a callback to a property.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.Nullable;

import java.util.List;

public interface KeyPathElement {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback);
}
