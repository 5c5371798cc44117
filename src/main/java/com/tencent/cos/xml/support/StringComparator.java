/*
 * Orders String objects in natural lexicographic order using String.compareTo; it ignores the
 * owner argument.
 */
package com.tencent.cos.xml.support;

import java.util.Comparator;

public class StringComparator implements Comparator {
    public StringComparator(StringSorter owner) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        String s1 = (String) o1;
        String s2 = (String) o2;
        return s1.compareTo(s2);
    }
}
