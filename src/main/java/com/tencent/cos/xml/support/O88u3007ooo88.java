package com.tencent.cos.xml.support;

/**
 * PayContext under obfuscated names: O8u3007oO8u300788.O8〇oO8〇88 is the one instance.
 */
public class O88u3007ooo88 extends PayContextHolder {

    public static class O8u3007oO8u300788 {
        public static final O88u3007ooo88 O8〇oO8〇88 = new O88u3007ooo88();
    }
}
