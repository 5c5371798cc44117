package com.tencent.cos.xml.support;

/** The AES initial vector under the name CipherHelper uses (see CipherIv: not part of this project). */
public final class CipherConstants {
    public static final byte[] IV = CipherIv.VECTOR;
}
