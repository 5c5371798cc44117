/*
 * Uppercase hexadecimal digits indexed by nibble value, so DIGITS[10] is 'A'.
 */
package com.tencent.cos.xml.support;

public final class HexDigits {
    public static final char[] DIGITS = "0123456789ABCDEF".toCharArray();
}
