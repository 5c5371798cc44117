/*
 * Extends IdProvider without adding any methods of its own.
 */
package com.tencent.cos.xml.support;

public interface IdSource extends IdProvider
{
}
