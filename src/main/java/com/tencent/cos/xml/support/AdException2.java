/*
 * Unchecked exception type that adds no fields, message or behaviour of its own.
 */
package com.tencent.cos.xml.support;

public class AdException2 extends RuntimeException
{
}
