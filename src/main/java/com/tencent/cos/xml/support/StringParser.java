package com.tencent.cos.xml.support;

/** The String form of a StringMatcher. */
public interface StringParser {
    int estimateParsedLength();

    int parseInto(ParseBucket bucket, String text, int start);
}
