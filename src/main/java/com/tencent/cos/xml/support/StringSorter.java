package com.tencent.cos.xml.support;

/** The owner of a StringComparator. */
public class StringSorter {
}
