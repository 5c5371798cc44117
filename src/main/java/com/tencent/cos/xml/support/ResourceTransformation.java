/*
 * Contract for transforming a resource to a target width and height; each transformation is also a
 * CacheKey.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResourceTransformation<T> extends CacheKey {

    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);

}
