/*
 * Single-method contract for objects that free their resources on release().
 */
package com.tencent.cos.xml.support;

public interface Releasable
{
    void release();
}
