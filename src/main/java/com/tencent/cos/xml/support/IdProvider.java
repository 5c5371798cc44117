/*
 * Single-method contract for anything that can report a string identifier.
 */
package com.tencent.cos.xml.support;

public interface IdProvider
{
    String getId();
}
