package com.tencent.cos.xml.support;

/** String building helpers. */
public class MessageBuilder {

    public static StringBuilder create(String start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder startWith(String start) {
        return create(start);
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Appends the parts to the builder and returns its text. */
    public static String build(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
