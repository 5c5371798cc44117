package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Identifies cached data; equal keys must feed the same bytes to the digest.
 */
public interface CacheKey {
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
