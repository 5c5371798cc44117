/*
 * Turns an encoded string back into text. It base64-decodes the input, transforms the bytes in
 * place with ByteCipher under a fixed key, then builds a UTF-8 string.
 */
package com.tencent.cos.xml.support;

import java.io.UnsupportedEncodingException;

/**
 * 解码
 */
public final class TextDecoder {
    public static String decode(String text) {
        String decoded;
        try {
            byte[] ret = AdUtils.base64Decode(text, 2);
            ByteCipher.process(ret, "o\u3007\u3007\u30078O0\u30078");
            decoded = new String(ret, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            byte[] ret = AdUtils.base64Decode(text, 2);
            ByteCipher.process(ret, "o\u3007\u3007\u30078O0\u30078");
            decoded = new String(ret);
        }
        return decoded;
    }
}
