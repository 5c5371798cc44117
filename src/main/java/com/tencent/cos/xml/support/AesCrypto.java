/*
 * Decrypts bytes with AES in CBC mode and PKCS5 padding, using a key and IV that the caller
 * supplies.
 */
package com.tencent.cos.xml.support;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    /**
     * Sixteen bytes, which is the AES block size that a CBC IV must match.
     */
    public static final byte[] ZERO_IV = new byte[16];

    public static byte[] decrypt(byte[] encrypted, byte[] keyBytes, byte[] iv) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        final SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        // Throws BadPaddingException when the key or IV does not fit the data, or
        // IllegalBlockSizeException when the input length is not a multiple of 16.
        return cipher.doFinal(encrypted);
    }
}
