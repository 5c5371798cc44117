/*
 * Keys cached data by the content of a byte array. Equal arrays give equal keys and equal hash
 * codes, and the digest is fed the raw bytes, so keys that are equal here also give the same disk
 * key.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Keys data by the content of a byte array.
 */
public final class ByteArrayKey implements CacheKey {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(bytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteArrayKey && Arrays.equals(bytes, ((ByteArrayKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
