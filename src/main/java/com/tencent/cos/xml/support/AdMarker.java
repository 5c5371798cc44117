package com.tencent.cos.xml.support;

/**
 * 标记接口
 */
public interface AdMarker {
}
