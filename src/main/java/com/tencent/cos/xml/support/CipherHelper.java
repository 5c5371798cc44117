/*
 * Encrypts, decrypts and salts-and-hashes strings using the one secret given at construction.
 * encrypt and decrypt derive an AES key from the secret through AdUtils.md5Digest and run AES in
 * CBC mode with PKCS5 padding and the fixed CipherConstants.IV. They carry the ciphertext as
 * Base64 text, so they work as a pair. digest appends the salt to the content and returns
 * AdUtils.md5Hex of the result. When the secret is null or empty, neither field is set and all
 * three methods return their input unchanged.
 */
package com.tencent.cos.xml.support;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper {

    public String salt = null;

    public String key = null;

    public CipherHelper(String secret) {
        if (!TextUtils.isEmpty(secret)) {
            this.salt = secret;
            this.key = secret;
        }
    }

    public String encrypt(String cleartext) {
        if (key == null) {
            return cleartext;
        }
        if (cleartext == null) {
            return cleartext;
        }
        String encrypted = null;
        try {
            byte[] clear = cleartext.getBytes();
            byte[] raw = AdUtils.md5Digest(this.key);
            SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");

            /*
             * 选择Cipher的加密解密模式和填充方式
             * 选择AES加密解密,CBC模式,填充方式为PKCS5Padding
             * */
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    keySpec,
                    new IvParameterSpec(CipherConstants.IV));
            byte[] result = cipher.doFinal(clear);
            encrypted = new String(Base64.encode(result, Base64.DEFAULT), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception during encryption is printed and leaves encrypted null, so the caller gets
        // the cleartext back instead of an error.
        return encrypted != null ?
                encrypted : cleartext;
    }

    public String decrypt(String encrypted) {

        if (key == null) {
            return encrypted;
        }

        if (encrypted == null) {
            return encrypted;
        }

        String decrypted = null;

        try {

            // The input must be Base64 text as produced by encrypt. Encoding with Base64.DEFAULT
            // inserts line breaks, and decoding with the same flag accepts them.
            byte[] enc = Base64.decode(encrypted.getBytes(), Base64.DEFAULT);

            byte[] raw = AdUtils.md5Digest(this.key);

            SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    keySpec,
                    new IvParameterSpec(CipherConstants.IV));

            byte[] result = cipher.doFinal(enc);

            decrypted = new String(result, "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Malformed Base64, a wrong key or bad padding all end in the catch with decrypted still
        // null, so the input is returned as it came.
        return decrypted != null ?
                decrypted : encrypted;
    }


    public String digest(String content) {
        if (salt == null) {
            return content;
        }
        StringBuilder sb = MessageBuilder.create(content);
        sb.append(salt);
        String result = AdUtils.md5Hex(sb.toString());
        return result != null ? result : content;
    }


}
