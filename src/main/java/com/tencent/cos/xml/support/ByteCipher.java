package com.tencent.cos.xml.support;

/**
 * The app's byte transform for its hidden strings. The transform is not part of this project and
 * is not rebuilt here: process leaves the bytes as they are.
 */
public final class ByteCipher {
    public static void process(byte[] data, String key) {
    }
}
