package com.tencent.cos.xml.support;

/**
 * AppLogger under an obfuscated name.
 */
public class OOO88O extends AppLogger {

    public static void 〇Ooo(String msg) {
        log(msg);
    }
}
