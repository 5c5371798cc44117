package com.tencent.cos.xml.support;

/**
 * How a target moves from its current content to a new resource.
 */
public interface ResourceTransition<R> {
}
