package com.tencent.cos.xml.support;

/**
 * Mutable pair of strings with public fields and no checks.
 */
public class StringPair {

    public String first;
    public String second;
}
