package com.tencent.cos.xml.support;

/**
 * 测试点是否位于内部区域
 */
public interface HitTester {

    /**
     * 点是否位于内部区域
     */
    public boolean isInside(float x, float y);

}
