package com.tencent.cos.xml.support;

/** Matches text at a position while parsing into a ParseBucket. */
public interface StringMatcher {
    /** The length of text this matcher expects. */
    int estimateParsedLength();

    /** Parses from start; returns the position after the match, or its complement (~pos) on failure. */
    int parseInto(ParseBucket bucket, CharSequence text, int start);
}
