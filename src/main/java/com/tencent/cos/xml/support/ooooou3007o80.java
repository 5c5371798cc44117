package com.tencent.cos.xml.support;

/**
 * AppLogger under obfuscated names.
 */
public class ooooou3007o80 extends AppLogger {

    public static void O8〇oO8〇88(String msg) {
        log(msg);
    }

    public static void 〇Ooo(String msg) {
        log(msg);
    }
}
