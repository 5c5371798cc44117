package com.tencent.cos.xml.support;

/**
 * Adds no methods of its own to Base.
 */
public interface ExtendedAdCallback extends Base {
}
