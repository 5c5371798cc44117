package com.tencent.cos.xml.support;

/**
 * MessageBuilder under another name.
 */
public class StringBuilderUtil extends MessageBuilder {
}
