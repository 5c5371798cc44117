package com.tencent.cos.xml.support;

/**
 * A value carried by WrappedValue.
 */
public class Payload {
}
