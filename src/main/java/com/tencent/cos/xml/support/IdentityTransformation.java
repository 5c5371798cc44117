/*
 * A no-op transformation: it returns the given resource unchanged whatever the requested size, and
 * adds nothing to the disk cache key. Caching with it is therefore the same as caching with no
 * transformation at all.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransformation<T> {

    /**
     * The class holds no state, so this one wildcard-typed instance can serve any resource type.
     */
    public static final ResourceTransformation<?> IDENTITY = new IdentityTransformation<>();


    @Override
    @NonNull
    public Resource<T> transform(
        @NonNull Context context,
        @NonNull Resource<T> resource,
        int outWidth,
        int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

}
