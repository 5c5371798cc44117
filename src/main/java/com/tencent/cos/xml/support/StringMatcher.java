package com.tencent.cos.xml.support;

/** Matches text at a position while parsing into a ParseBucket. */
public interface StringMatcher {
    /** The length of text this matcher expects. */
    int length();

    /** Parses from start; returns the position after the match, or its complement (~pos) on failure. */
    int indexOf(ParseBucket bucket, CharSequence text, int start);

    /** Whether text contains other (Kotlin's CharSequence.contains; mask 2: ignoreCase left at its default). */
    static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
