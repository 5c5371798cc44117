package com.tencent.cos.xml.support;

public final class MessageBuilder {

    /** A builder that starts with the given text. */
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder build(String text) {
        return start(text);
    }
}
