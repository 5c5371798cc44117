/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and makes a salted hash
 * signature of a string. The AES key is derived from the text passed to the constructor and the IV
 * is the shared CipherIv.VECTOR, so encrypt and decrypt only round-trip when both sides were built
 * with the same text. Every method returns its input unchanged when no key was given or when the
 * work throws, so a caller cannot tell a failed result from an unprocessed one.
 */
package com.tencent.cos.xml.support;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密类
 */
public class AesCipher {
    public String key = null;
    public String salt = null;
    /**
     * 构造器传入加密的 key
     *
     * @param cusKey 用户自定义的key值
     */
    public AesCipher(String cusKey) {
        if (!TextUtils.isEmpty(cusKey)) {
            // Key and salt are set together, so a null or empty cusKey leaves both null and every
            // method becomes a pass-through.
            key = salt = cusKey;
        }
    }

    /**
     * 加密字符串
     * @param textToEncrypt 需要加密的字符串
     * @return 加密后的字符串
     */
    public String encrypt(String textToEncrypt) {
        if(key == null || textToEncrypt == null){
            return textToEncrypt;
        }

        String resultText = textToEncrypt;
        try {
            byte[] plainText = textToEncrypt.getBytes();
            // The key bytes come from AdUtils.md5Digest of the key string, and their length sets
            // the AES key size.
            byte[] keyBytes = AdUtils.md5Digest(key);
            byte[] iv = CipherIv.VECTOR;

            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plainText);

            // Base64.DEFAULT wraps long output with line breaks, which the Base64.DEFAULT decode
            // in decrypt accepts.
            resultText = new String(Base64.encode(encrypted, Base64.DEFAULT), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultText;
    }

    /**
     * 解密字符串
     * @param textToDecrypt 需要解密的字符串
     * @return 解密后的结果
     */
    public String decrypt(String textToDecrypt) {
        if(key == null || textToDecrypt == null){
            return textToDecrypt;
        }

        String resultText = textToDecrypt;
        try {
            // Input that is not valid Base64 or not valid cipher text throws inside the try, so
            // the original text is returned.
            byte[] encTextBytes = Base64.decode(textToDecrypt.getBytes(), Base64.DEFAULT);
            byte[] keyBytes = AdUtils.md5Digest(key);
            byte[] iv = CipherIv.VECTOR;

            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));

            byte[] decrypted = cipher.doFinal(encTextBytes);
            resultText = new String(decrypted, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultText;
    }

    /**
     * 签名，形成信息摘要
     * @param stringToSign 需要签名的字符串
     * @return 签名摘要
     */
    public String sign(String stringToSign){
        if(salt == null){
            return stringToSign;
        }
        // The signature hashes the text with the salt appended, e.g. text "a" and salt "k" hash
        // "ak"; a null hash falls back to the input.
        String sign = AdUtils.md5Hex(StringBuilderUtil.create(stringToSign).append(salt).toString());
        return sign == null ? stringToSign : sign;
    }
}
