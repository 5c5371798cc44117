package com.tencent.cos.xml.support;

public final class MessageBuilder {

    /** A builder that starts with the given text. */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
