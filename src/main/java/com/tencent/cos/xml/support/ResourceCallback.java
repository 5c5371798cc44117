package com.tencent.cos.xml.support;

/**
 * Something that is registered to handle data of type T.
 */
public interface ResourceCallback<T> {
}
