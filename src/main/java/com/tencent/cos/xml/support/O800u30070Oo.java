package com.tencent.cos.xml.support;

/**
 * ToastUtil under obfuscated names.
 */
public class O800u30070Oo extends ToastUtil {

    public static void 〇Ooo(String text) {
        show(text);
    }

    public static void O8〇oO8〇88(String text) {
        show(text);
    }
}
