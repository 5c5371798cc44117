package com.tencent.cos.xml.support;

/**
 * The AES initial vector. It is one of the app's hidden values and is not part of this project:
 * it stays unset, so the ciphers that need it fail and hand back their input.
 */
public final class CipherIv {
    public static final byte[] VECTOR = null;
}
