package com.tencent.cos.xml.support;

/**
 * Marker interface: it adds no members to AnimatableBase.
 */
public interface AnimatableValue extends AnimatableBase {
}
