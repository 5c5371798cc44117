/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as 32 uppercase hexadecimal
 * characters.
 */
package com.tencent.cos.xml.support;

import java.security.MessageDigest;

public class Md5Utils {

    /**
     * 计算MD5摘要
     * @param origin 原始字符串
     * @return 大写十六进制的摘要
     */
    public static String md5(String origin){
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] inputData = origin.getBytes("utf-8");
            byte[] outputData = messageDigest.digest(inputData);
            char[] tempChar = "0123456789ABCDEF".toCharArray();
            StringBuilder builder = new StringBuilder(outputData.length*2);
            // 每个字节拆成高低两个十六进制位
            for (int i = 0; i < outputData.length; i++) {
                // Masking undoes sign extension: for byte 0xA7 (-89), the shift gives 0xFFFFFFFA,
                // which masks to 0x0A, or 'A'. The low nibble then gives '7'.
                builder.append(tempChar[(outputData[i]>>4)&0x0f]);
                builder.append(tempChar[outputData[i]&0x0f]);
            }
            return builder.toString();
        } catch (Exception e) {
            // Any checked or runtime exception, including one from a null origin, is rethrown
            // wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

}
