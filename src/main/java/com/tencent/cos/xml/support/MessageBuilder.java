package com.tencent.cos.xml.support;

public final class MessageBuilder {

    /** A builder that starts with the given text. */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    /** Same as create. */
    public static StringBuilder begin(String start) {
        return create(start);
    }

    /** The parts joined in order. */
    public static String build(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
