package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a resource of one type into a resource of another.
 */
public interface ResourceTranscoder<Z, R> {
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
