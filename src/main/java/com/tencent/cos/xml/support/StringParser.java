package com.tencent.cos.xml.support;

/** The String form of a StringMatcher. */
public interface Delegate {
    int length();

    int indexOf(ParseBucket bucket, String text, int start);
}
