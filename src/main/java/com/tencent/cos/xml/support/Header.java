/*
 * Immutable name and value pair; neither string is checked for null.
 */
package com.tencent.cos.xml.support;

/**
 * One HTTP header.
 */
public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
