package com.tencent.cos.xml.support;

/**
 * String building under the names the decompiled files call.
 */
public class MessageBuilder {

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startWith(String start) {
        return create(start);
    }

    /**
     * The parts joined into one string.
     */
    public static String build(Object first, Object... rest) {
        StringBuilder sb = new StringBuilder().append(first);
        for (Object part : rest) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
