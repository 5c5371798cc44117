/*
 * Turns hex strings into bytes, and encrypts or decrypts byte arrays with AES in CBC mode with
 * PKCS5 padding, carrying the ciphertext as unwrapped Base64 text. encrypt and decrypt share the
 * fixed iv below, so output of encrypt decrypts only with the same key bytes.
 */
package com.tencent.cos.xml.support;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesBase64Crypto {

    private final static char[] HEX = "0123456789abcdef".toCharArray();

    public static final IvParameterSpec iv = new IvParameterSpec(new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    });


    public static byte[] hexToBytes(String chars) {

        String str = chars.trim();
        int len = str.length();
        // Blank or odd-length input gives null, since each byte needs exactly two hex digits.
        if (len == 0 || len % 2 == 1) {
            return null;
        }
        byte[] vals = new byte[len / 2];
        try {
            for (int p = 0; p < str.length(); p = p + 2) {

                // Each pair parses as hex, so "ff" gives 255 and is stored as byte -1; a non-hex
                // pair throws and the method returns null.
                int val = Integer.decode("0x" + str.substring(p, p + 2));
                vals[p / 2] = (byte) val;

            }
        } catch (Exception e) {
            return null;
        }

        return vals;
    }


    public static String encrypt(byte[] text, byte[] key) {
        try {
            Cipher cipher;
            // Cipher is not thread safe
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key bytes are used as they are, so they must be 16, 24 or 32 bytes long or init
            // throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), iv);
            byte[] encryptedChars = Base64.encode(cipher.doFinal(text), Base64.NO_WRAP);
            return new String(encryptedChars, "UTF-8");
        } catch (Exception e) {
            // Any failure is rethrown unchecked with only its message; the cause is not kept.
            throw new RuntimeException(e.getMessage());
        }
    }

    public static String decrypt(byte[] text, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec sks = new SecretKeySpec(key, "AES");
            // The input is Base64 text as bytes, the form encrypt returns, and is decoded before
            // decryption.
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            cipher.init(Cipher.DECRYPT_MODE, sks, iv);
            byte[] rs = cipher.doFinal(bytes);
            return new String(rs, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }
}
