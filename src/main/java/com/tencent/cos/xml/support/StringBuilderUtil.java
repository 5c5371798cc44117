package com.tencent.cos.xml.support;

/** MessageBuilder under the name some files use. */
public class StringBuilderUtil extends MessageBuilder {
}
